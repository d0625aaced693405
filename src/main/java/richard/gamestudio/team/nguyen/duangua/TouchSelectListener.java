/*
 * Selects a bet amount when a horse entry is touched, as long as the player's gold covers it.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;

import unnamed.Drawable;
import unnamed.TouchAreaListener;
import unnamed.TouchEvent;

class TouchSelectListener implements TouchAreaListener {
	final RaceBoard	owner;

	TouchSelectListener(RaceBoard owner) {
		this.owner = owner;
	}

	@Override
	public boolean onTouch(TouchEvent touch, Drawable sender, float x, float y) {
		if (touch.isActionDown())
			for (int i = 0; i < owner.horseEntries.size(); i++) {
				// select the touched entry only if the player can afford it
				if (sender == owner.horseEntries.get(i).primary
						&& BaseStudioActivity.dialog.gold >= owner.horseEntries.get(i).amount)
				{
					// The selected entry turns white, and its amount becomes leaderDistance.
					owner.horseEntries.get(i).primary.setAppearance(owner.config.whiteColor);
					owner.horseEntries.get(i).secondary.setAppearance(owner.config.whiteColor);
					owner.leaderDistance = owner.horseEntries.get(i).amount;				
					
					// Removing the rotator before adding it keeps a second tap from stacking two
					// copies.
					owner.horseEntries.get(i).primary.removeEffect(owner.rotator);
					owner.horseEntries.get(i).primary.addEffect(owner.rotator);
					
					// Every other entry loses the rotator. Only entries the player cannot afford
					// are grayed; affordable ones keep their colour.
					for (int j = 0; j < owner.horseEntries.size(); j++) {
						if (i != j) {
							owner.horseEntries.get(j).primary.removeEffect(owner.rotator);
							
							if (BaseStudioActivity.dialog.gold < owner.horseEntries.get(j).amount ) {
							owner.horseEntries.get(j).primary.setAppearance(owner.config.grayColor);
							owner.horseEntries.get(j).secondary.setAppearance(owner.config.grayColor);
							}
						}
					}

				}
			}
		// Always returns true, so every touch on these areas counts as handled, even a touch that
		// selects nothing.
		return true;
	}
}
