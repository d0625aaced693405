/*
 * Bet button panel that dispatches clicks by button.type. Type 0 goes back, types 1, 2 and 5 post
 * settings, chat and invite dialogs to the UI thread, type 4 may send a packet with command 518,
 * and type 6 runs the message panel's pending callback. Type 3 and any other unmatched type do
 * nothing.
 */
package richard.gamestudio.team.son;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.GameEnvironment;
import unnamed.Scene;
import unnamed.Texture;

import viet.casino.bigfun.R;

class MenuClickHandler extends richard.gamestudio.team.son.baucua.BetButtonPanel {

    final SonBaseBaiActivity activity;

    MenuClickHandler(SonBaseBaiActivity activity, Scene scene, float x, float y, Texture background,
                     Texture disabledTexture, Texture hoverTexture, Texture disabledOverlay,
                     Texture borderTexture, Texture iconTexture, Texture decorTexture,
                     GameEnvironment env) {
        super(scene, x, y, background, disabledTexture, hoverTexture, disabledOverlay,
                borderTexture, iconTexture, decorTexture, env);
        this.activity = activity;
    }

    @Override
    public void onClick(richard.gamestudio.team.son.baucua.BetButton button) {
        switch (button.type) {
            case 0:
                activity.onBackPressed();
                return;
            case 1:
                // The SettingDialog shown by this task reloads sounds through PromptCallback when
                // it is dismissed.
                activity.runOnUiThread(new ShowPromptTask(this));
                return;
            case 2:
                activity.runOnUiThread(new ShowInfoTask(this));
                return;
            case 5:
                activity.runOnUiThread(new ShowTableInfoTask(this));
                return;
            // The "golbal" preference steers this case. At 0, an IpInfoTask is started first. The
            // value is then read again: if it is 2, the update toast is shown and nothing is sent;
            // any other value sends a packet with command 518 through the shared client.
            case 4: {
                if (richard.gamestudio.engine.PreferenceStore.getInt2(BaseStudioActivity.instance, "golbal") == 0) {
                    new richard.gamestudio.team.quanglong.suongame.IpInfoTask(BaseStudioActivity.instance).execute(new Void[0]);
                }
                if (richard.gamestudio.engine.PreferenceStore.getInt2(BaseStudioActivity.instance, "golbal") == 2) {
                    BaseStudioActivity.showShortToast(BaseStudioActivity.activity.getString(R.string.update));
                    return;
                }
                richard.gamestudio.engine.Packet msg = new richard.gamestudio.engine.Packet((short) 518);
                BaseStudioActivity.client.send(msg);
                return;
            }
            case 6:
                // The callback runs only when one is registered; with none, the click is ignored.
                if (activity.messagePanel.callback != null) {
                    activity.messagePanel.callback.onComplete();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
