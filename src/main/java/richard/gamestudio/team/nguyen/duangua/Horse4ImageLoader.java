/*
 * Opens horse image 4 from the activity's assets as a stream; a missing asset raises IOException
 * to the caller.
 */
package richard.gamestudio.team.nguyen.duangua;

import java.io.IOException;
import java.io.InputStream;

import unnamed.StreamOpener;

class Horse4ImageLoader implements StreamOpener {
	final DuanguaActivity activity;

	Horse4ImageLoader(DuanguaActivity duangua) {
		activity = duangua;
	}

	@Override
	public InputStream open() throws IOException {
		return activity.getAssets().open("nguyen/duangua/gfx/4.png");
	}
}
