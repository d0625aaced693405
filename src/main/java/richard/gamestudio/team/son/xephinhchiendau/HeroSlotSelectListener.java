/*
 * SlotPicker listener that, whenever the selected hero index changes, plays a click and shows the
 * shop and unlock controls only when heroOwned has 0 for that hero. It then sets the level badge
 * on the acting table, sets the hint from StarLevelTable, sends the choice, plays the hero's sound
 * and shows its name.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.GameEnvironment;
import unnamed.Texture;
import unnamed.Scene;

class HeroSlotSelectListener extends SlotPicker
{
	final XepHinhChienDau_Activity activity;
	HeroSlotSelectListener(XepHinhChienDau_Activity activity, Scene layer, float x, float y,
			Texture[] indicatorTextures,
			Texture textField,
			Texture arrowTexture,
			GameEnvironment gf)
	{
		super(layer, x, y, indicatorTextures, textField, arrowTexture, gf);
		this.activity = activity;
	}

	@Override
	public void onIndexChanged(int index) {
		activity.clickSound.play();
		if(activity.heroOwned[index] == 0){
			activity.characterShopButton.setVisible(true);
			activity.unlockButton.setVisible(true);
			activity.unlockLabel.setVisible(true);
		} else {
			activity.characterShopButton.setVisible(false);
			activity.unlockButton.setVisible(false);
			activity.unlockLabel.setVisible(false);
		}
		if( activity.isMyTurn ){
			activity.leftTable.levelBadge.setTileIndex(index);
		} else {
			activity.rightTable.levelBadge.setTileIndex(index);
		}
		// index must be below STAR_LEVELS.length (7); for example index 4 gives hint tile 2.
		activity.actionHint.setTileIndex(StarLevelTable.STAR_LEVELS[index]);
		activity.sendSelectHero((short) index);
		activity.playHeroPickSound(index);
		activity.characterShopButton.setTileIndex(index);
		activity.musicStatusLabel.setText(""+activity.heroNames[index]);
	}
}
