/*
 * Clears the loading screen: it shows the progress wheel, makes the loading layout's background
 * transparent and removes the loading image. As a Runnable it can be posted to the UI thread,
 * where Android view changes must happen.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.graphics.Color;
import android.view.View;

class HideLayoutRunnable implements Runnable {
    final DuanguaActivity activity;

    HideLayoutRunnable(DuanguaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressWheel.setVisibility(View.VISIBLE);
        activity.loadingLayout.setBackgroundColor(Color.TRANSPARENT);
        activity.loadingLayout.removeView(activity.loadingImage);
    }
}
