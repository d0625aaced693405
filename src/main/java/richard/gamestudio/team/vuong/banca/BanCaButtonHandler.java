/*
 * Routes presses on the game's control pad, whose buttons the ControlPad superclass builds from
 * the five textures, to the owning BanCaGame. Depending on the id, a press opens the shop, opens
 * the settings dialog on the UI thread, sends a server request gated by a stored preference, or
 * fires the pad's own completion listener. Ids other than 0, 1, 4 and 6 do nothing.
 */
package richard.gamestudio.team.vuong.banca;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;

import richard.gamestudio.team.quanglong.suongame.IpInfoTask;

import unnamed.GameEnvironment;
import unnamed.Scene;
import unnamed.Texture;

import viet.casino.bigfun.R;

class BanCaButtonHandler
extends ControlPad {
	final BanCaGame game;

    BanCaButtonHandler(BanCaGame game, Scene scene, float x, float y, Texture t1, Texture t2, Texture t3, Texture t4, Texture t5, GameEnvironment environment) {
        super(scene, x, y, t1, t2, t3, t4, t5, environment);
        this.game = game;
    }

    @Override
    public void onClick(PadButton button) {
        switch (button.id) {
            case 0: {
                this.game.showShop();
                break;
            }
            case 1: {
            	this.game.activity.runOnUiThread(new SettingsDialogOpener(this));
            	break;
            }
            case 4: {
            	// A stored "golbal" of 0 starts an IpInfoTask and still falls through to the send
            	// below. A value of 2 shows the update toast and breaks out without sending.
            	if (PreferenceStore.getInt2(BaseStudioActivity.appContext, "golbal") == 0) {
                    new IpInfoTask(BaseStudioActivity.appContext).execute(new Void[0]);
                }
                if (PreferenceStore.getInt2(BaseStudioActivity.appContext, "golbal") == 2) {
                    BaseStudioActivity.showShortToast(BaseStudioActivity.activity.getString(R.string.update));
                    break;
                }
                Packet packet = new Packet((short) 518);
                BaseStudioActivity.client.send(packet);
                break;
            }
            case 6: {
                // BanCaGame.initScene sets this listener to a ConfirmDialogOpener, so this press
                // opens the bet dialog.
                if (this.game.mainBoard.listener == null) break;
                this.game.mainBoard.listener.onComplete();
                break;
            }
        }
    }
}
