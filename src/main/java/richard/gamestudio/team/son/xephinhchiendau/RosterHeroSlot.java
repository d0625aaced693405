/*
 * HeroSlot for the activity's tables. Tapping a hero while unlockLabel is visible shows an unlock
 * alert; otherwise, when it is not the player's turn, it passes the inverse of the player's
 * canTrade to updateHeroState. Touching an empty slot opens the hero picker reset to index 0 and
 * hides unlockLabel.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.Scene;

class RosterHeroSlot extends HeroSlot
{
	final XepHinhChienDau_Activity activity;
	RosterHeroSlot(XepHinhChienDau_Activity activity, Scene layer, 
			float x, float y, Texture texture,
			Texture levelTexture,
			Texture tapAreaTexture,
			Texture galloperTexture,
			Texture button1,
			Texture button2,
			Texture button3,
			Texture backdropTexture,
			GameEnvironment fw)
	{
		super(layer, x, y, texture, levelTexture, tapAreaTexture, galloperTexture, button1, button2, button3, backdropTexture, fw);
		this.activity = activity;
	}

	@Override
	public void onHeroTapped() {
		if( activity.unlockLabel.isVisible() ){
			activity.showAlert(
					"Nhấn UNLOCK để mở khóa tướng mới !", 
					"Tướng chưa mở khóa", 
					new UnlockDialogCallback(this));
		} else {
			boolean isPlayerTable = activity.getPlayer(activity.myPlayerName).info.canTrade;
			if( !activity.isMyTurn ){
				activity.updateHeroState(!isPlayerTable);
			}
		}
	}
	@Override
	public void onHeroRemoved() {
		activity.showHeroPicker(true);
		activity.tablePlayerSelector.index = 0;
		activity.tablePlayerSelector.indicator.setTileIndex(0);
		// onIndexChanged is called directly so index 0's effects (sounds, send, hint) run even if
		// it was already selected; unlockLabel is hidden afterwards, overriding what that call
		// set.
		activity.tablePlayerSelector.onIndexChanged(activity.tablePlayerSelector.index);
		activity.unlockLabel.setVisible(false);
	}
	
	
}
