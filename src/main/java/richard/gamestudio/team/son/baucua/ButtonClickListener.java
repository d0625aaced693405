/*
 * Routes clicks on the table's panel buttons to activity actions by their type code. Types 0 and 1
 * go back or leave. Types 2, 3 and 5 post runnables to the UI thread; each runnable keeps this
 * listener as its parent so it can reach the activity. Type 4 checks a stored preference before it
 * sends a request packet to the server. A type with no matching case does nothing.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.IpInfoTask;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.RenderBucket;

import viet.casino.bigfun.R;

class ButtonClickListener extends BetButtonPanel {

    ButtonClickListener(BauCua_Activity activity, RenderBucket bucket, float cameraWidth, float cameraHeight, Texture bottomLeft, Texture topLeft, Texture topMiddle, Texture backButton, Texture exitButton, Texture notifyButton, Texture network, GameEnvironment engine) {
        super(bucket, cameraWidth, cameraHeight, bottomLeft, topLeft, topMiddle, backButton, exitButton, notifyButton, network, engine);
        this.activity = activity;
    }

    @Override
    public void onClick(BetButton button) {
        switch (button.type) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.onLeaveRequested();
                break;
            case 2:
                activity.runOnUiThread(new ShowDialogRunnable(this));
                break;
            case 3:
                activity.runOnUiThread(new ShowPopupRunnable(this));
                break;
            case 4:
                // A stored "golbal" value of 0 starts IpInfoTask. Execution then goes on to the
                // next check, so the packet can still be sent in the same click.
                if (PreferenceStore.getInt2(BaseStudioActivity.instance, "golbal") == 0)
                    new IpInfoTask(BaseStudioActivity.instance).execute();
                // A value of 2 shows the update toast and returns without sending. Any other
                // value, such as 1, falls through to the send.
                if (PreferenceStore.getInt2(BaseStudioActivity.instance, "golbal") == 2) {
                    BaseStudioActivity.showShortToast(BaseStudioActivity.activity.getString(R.string.update));
                    return;
                }

                Packet packet = new Packet((short) 518);
                BaseStudioActivity.client.send(packet);
                break;
            case 5:
                activity.runOnUiThread(new ShowNetworkDialogRunnable(this));
                break;
        }
    }

    final BauCua_Activity activity;

}
