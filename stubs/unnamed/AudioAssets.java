package unnamed;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: the audio factories' asset check: whether an asset can be opened.
 */
final class AudioAssets {
	private AudioAssets() { }

	static boolean exists(Context context, String path) {
		if (context == null) return false;
		InputStream in = null;
		try {
			in = context.getAssets().open(path);
			return true;
		} catch (IOException e) {
			return false;
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}
}
