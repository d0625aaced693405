package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.ConfirmDialog;

import viet.casino.bigfun.R;

/**
 * Tells the player that the gold does not cover the bet; both choices only close the dialog.
 */
class DialogSetupRunnable implements Runnable {
    @Override
    public void run() {
        new ConfirmDialog(BaseStudioActivity.activity, BaseStudioActivity.activity.getString(R.string.not_enought_gold),
                new IdleCallbackOne(this), new IdleCallbackTwo(this)).open();
    }
}
