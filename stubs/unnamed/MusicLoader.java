package unnamed;

import android.content.Context;

import java.io.IOException;

/**
 * Stands in for AndEngine: the music factory (MusicFactory): music for an asset under the base path. A missing
 * asset gives music all the same rather than a failure.
 */
public class MusicLoader {
	protected static String assetBasePath = "";

	public static void setAssetBasePath(String path) { assetBasePath = path == null ? "" : path; }

	public static MusicTrack createMusicFromAsset(MusicManager manager, Context context, String path) throws IOException {
		String full = assetBasePath + path;
		return new MusicTrack(full, AudioAssets.exists(context, full));
	}
	public static MusicTrack createMusic(MusicManager manager, Context context, String path) throws IOException { return createMusicFromAsset(manager, context, path); }
	public static MusicTrack createLoop(MusicManager manager, Context context, String path) throws IOException { return createMusicFromAsset(manager, context, path); }
	public static MusicTrack createFromAsset(MusicManager manager, Context context, String path) throws IOException { return createMusicFromAsset(manager, context, path); }
	public static MusicTrack load(MusicManager manager, Context context, String path) throws IOException { return createMusicFromAsset(manager, context, path); }
}
