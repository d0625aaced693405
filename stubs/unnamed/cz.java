package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Stands in for AndEngine: the music factory (MusicFactory), obfuscated name.
 */
public class cz extends MusicLoader {
	public static cy a(MusicManager manager, Context context, String path) throws IOException {
		String full = assetBasePath + path;
		return new cy(full, AudioAssets.exists(context, full));
	}
}
