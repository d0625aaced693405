/*
 * Turns taps on the table's button bar into actions on the owning TestBaseActivity, chosen by the
 * tapped button's type. Types 0 and 1 call the activity directly (the exit dialog and the settings
 * dialog), and types 2, 3 and 5 post a dialog Runnable to the UI thread. Type 4 checks the stored
 * "golbal" preference before it sends packet 518 or shows the update toast. Any other type does
 * nothing.
 */
package richard.gamestudio.team.son.bacayga;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.engine.PreferenceStore;
import richard.gamestudio.team.quanglong.suongame.IpInfoTask;
import richard.gamestudio.team.son.baucua.BetButton;
import richard.gamestudio.team.son.baucua.BetButtonPanel;

import unnamed.GameEnvironment;
import unnamed.PhysicsWorld;
import unnamed.Texture;

import viet.casino.bigfun.R;

class ActionButtonListener extends BetButtonPanel {
	final TestBaseActivity activity;
	
	/**
	 * Passed unchanged to showRulesDialog when a type 1 button is tapped.
	 */
	private final int mode;
	ActionButtonListener(final TestBaseActivity activity,
			final PhysicsWorld physicsWorld, final float referenceWidth,
			final float referenceHeight, final Texture unitSprite,
			final Texture topSprite, final Texture chatSprite,
			final Texture globalChatSprite, final Texture settingsSprite,
			final Texture leaveSprite, final Texture historySprite,final GameEnvironment scene,final int mode) {
		super(physicsWorld, referenceWidth, referenceHeight,unitSprite,topSprite, chatSprite,
				globalChatSprite, settingsSprite, leaveSprite, historySprite,scene);
		this.activity = activity;
		this.mode = mode;
	}
	
	
  @Override
  public void onClick(BetButton source)
  {
    switch (source.type)
    {
    case 0:
      this.activity.onBackPressed();
      break;

    case 1:
        this.activity.showRulesDialog(this.mode);
    	break;

    case 2:
      this.activity.runOnUiThread(new ShowInfoRunnable(this));
      break;

    case 3:
      this.activity.runOnUiThread(new ShowRulesRunnable(this));
      break;
      
    case 4:
		// When the stored value is 0, the IpInfoTask is started. Because 0 is not 2, packet 518
		// below is also sent on the same tap.
		if (PreferenceStore.getInt2(
				BaseStudioActivity.instance,"golbal") ==0) {
				IpInfoTask getgoldTask = new IpInfoTask(
						BaseStudioActivity.instance);
				getgoldTask.execute(new Void[0]);

			}
			// Only the value 2 blocks the request. Any other value, including 0 and 1, falls
			// through to sending packet 518.
			if (PreferenceStore.getInt2(
					BaseStudioActivity.instance,"golbal")==2) {
					BaseStudioActivity.showShortToast(BaseStudioActivity.activity.getString(R.string.update));
					
				} else {
						Packet request = new Packet((short) 518);
						BaseStudioActivity.client.send(request);
				
			}
      break;

    case 5:
      this.activity.runOnUiThread(new ShowHistoryRunnable(this));
      break;

    default:
      break;
    }
  }
	
}
