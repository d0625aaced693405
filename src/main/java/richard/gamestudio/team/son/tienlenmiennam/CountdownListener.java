package richard.gamestudio.team.son.tienlenmiennam;

import unnamed.DelayAction;
import unnamed.DelayListener;

/**
 * Ticks the turn countdown and shrinks its indicator in proportion to time left.
 */
class CountdownListener implements DelayListener {

    final TienLenMienNam_Activity activity;

    CountdownListener(TienLenMienNam_Activity instance) {
        this.activity = instance;
    }

    @Override
    public void onFinished(DelayAction arg0) {
        activity.countdown--;

        // Clamped at zero so the indicator scale never goes negative.
        if (activity.countdown < 0) {
            activity.countdown = 0;
        }

        if (activity.countdownEffect != null) {
            // For example, 5 seconds left of 20 gives a scale of 0.25.
            activity.countdownEffect.setScale(activity.countdown * 1f / TienLenMienNam_Activity.turnSeconds);
        }
    }

}
