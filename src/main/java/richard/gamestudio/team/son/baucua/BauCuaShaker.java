/*
 * Links the generic dice shaker to the table activity. When the dice are uncovered, it shows every
 * seat's change and holds the tallies named by the dice. When the shake ends, it releases those
 * tallies, shows the results on the chip stacks and resets the round.
 */
package richard.gamestudio.team.son.baucua;

import richard.gamestudio.team.son.Seat;

import unnamed.GameEnvironment;
import unnamed.Texture;

import viet.casino.bigfun.R;

class BauCuaShaker extends DiceShaker {
	final BauCua_Activity	activity;

	BauCuaShaker(BauCua_Activity activity, float x, float y, Texture bowlRegion, 
			Texture respawnRegion, GameEnvironment gameEnvironment, 
			float centerX, float centerY) {
		super(x, y, bowlRegion, respawnRegion, gameEnvironment, centerX, centerY);
		this.activity = activity;
	}

	@Override
	public void onShakeEnd() {
		for (int i=0; i<activity.diceValues.length; i++) {
			// Releasing a tally starts its flash animation. If two dice show the same value, the
			// same tally is simply released twice.
			activity.betTallies[activity.diceValues[i]].setHeld(false);
		}
		for(int i =0; i< activity.chipStacks.length; i++)
			activity.chipStacks[i].setCurrentTileIndex(activity.diceValues[i]);
		activity.resetRound();
		// This check runs after resetRound. A player whose gold no longer covers the room amount
		// is told so and is taken off the table.
		if(activity.mySeat.data.gold < activity.roomState.amount)
		{
			activity.showToast(activity.getString(R.string.not_enought_gold));
			activity.exitTable();
		}
	}

	@Override
	public void onShakeStart() {
		for (int i=0; i<activity.seats.size(); i++) {
			((Seat)activity.seats.get(i)).showChange();
		}
		for (int i=0; i<activity.diceValues.length; i++) {
			// Holding the tallies here keeps them out of the flash until onShakeEnd releases them.
			activity.betTallies[activity.diceValues[i]].setHeld(true);
		}
	}	
}
