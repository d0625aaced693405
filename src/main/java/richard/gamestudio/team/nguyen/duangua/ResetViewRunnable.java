/*
 * Makes the same three view changes as HideLayoutRunnable, for DuaNgua_Activity: it shows the
 * progress wheel, makes the loading layout transparent and removes the loading image.
 */
package richard.gamestudio.team.nguyen.duangua;

import android.graphics.Color;
import android.view.View;

class ResetViewRunnable implements Runnable {
    final DuaNgua_Activity activity;

    ResetViewRunnable(DuaNgua_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.progressWheel.setVisibility(View.VISIBLE);
        activity.loadingLayout.setBackgroundColor(Color.TRANSPARENT);
        activity.loadingLayout.removeView(activity.loadingImage);
    }
}
