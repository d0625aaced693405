/*
 * Opens the duangua bangcuoc image from the activity's assets as a stream; a missing asset raises
 * IOException to the caller.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StreamOpener;

class BangcuocImageLoader implements StreamOpener {
	final DuanguaActivity activity;

	BangcuocImageLoader(DuanguaActivity duangua) {
		activity = duangua;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("nguyen/duangua/gfx/bangcuoc.png");
	}
}
