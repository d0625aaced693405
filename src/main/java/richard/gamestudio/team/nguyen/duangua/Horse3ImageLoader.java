/*
 * Opens horse image 3 from the activity's assets as a stream; a missing asset raises IOException
 * to the caller.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StreamOpener;

class Horse3ImageLoader implements StreamOpener {
	final DuanguaActivity activity;

	Horse3ImageLoader(DuanguaActivity duangua) {
		activity = duangua;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("nguyen/duangua/gfx/3.png");
	}
}
