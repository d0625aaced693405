/*
 * Delay callback from TurnCallback's waiting branch that marks a result as pending, which blocks
 * bets and card touches, before starting the card flip.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

class RoundReadyCallback implements DelayCallback
{
	final TurnCallback parent;

	RoundReadyCallback(TurnCallback parent)
	{
		this.parent = parent;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		parent.activity.resultPending = true;
		parent.activity.startCardFlip();
	}
}
