package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Stands in for AndEngine: the sound factory (SoundFactory), obfuscated name.
 */
public class de extends SoundFactory {
	public static dd a(SoundManager manager, Context context, String path) throws IOException {
		String full = assetBasePath + path;
		return new dd(full, AudioAssets.exists(context, full));
	}
}
