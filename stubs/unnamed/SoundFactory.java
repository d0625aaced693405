package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Stands in for AndEngine: the sound factory (SoundFactory): a sound for an asset under the base path. A
 * missing asset gives a sound that is not loaded rather than a failure.
 */
public class SoundFactory {
	protected static String assetBasePath = "";

	/**
	 * Null becomes an empty path here. AndEngine throws unless the path ends in a slash or is
	 * empty.
	 */
	public static void setAssetBasePath(String path) { assetBasePath = path == null ? "" : path; }

	public static SoundClip createSoundFromAsset(SoundManager manager, Context context, String path) throws IOException {
		String full = assetBasePath + path;
		return new SoundClip(full, AudioAssets.exists(context, full));
	}
	public static SoundClip createSound(SoundManager manager, Context context, String path) throws IOException { return createSoundFromAsset(manager, context, path); }
	public static SoundClip createFromAsset(SoundManager manager, Context context, String path) throws IOException { return createSoundFromAsset(manager, context, path); }
	public static SoundClip load(SoundManager manager, Context context, String path) throws IOException { return createSoundFromAsset(manager, context, path); }
	public static SoundClip a(SoundManager manager, Context context, String path) throws IOException { return createSoundFromAsset(manager, context, path); }
}
