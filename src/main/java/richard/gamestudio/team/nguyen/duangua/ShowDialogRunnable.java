/*
 * Keeps a reference to the TouchableSprite that created it, though run does not read it. Each run
 * builds and shows a new dialog instance on the shared activity.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.team.nguyen.NapTienDialog;

/**
 * Shows the NapTienDialog using the shared activity.
 */
class ShowDialogRunnable implements Runnable {
    final TouchableSprite owner;

    ShowDialogRunnable(TouchableSprite owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        new NapTienDialog(BaseStudioActivity.activity).show();
    }
}
