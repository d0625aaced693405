/*
 * Scroll listener that XListView also notifies on each frame of its footer's scroll-back
 * animation.
 */
package richard.gamestudio.team.nguyen;

import android.view.View;
import android.widget.AbsListView;

public interface OnScrollFinishedListener extends
        AbsListView.OnScrollListener {
    public void onScrollFinished(View view);
}
