/*
 * Delay callback scheduled by SequenceAfterAnimation that resets the round through that sequence's
 * activity.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

class ReturnCallback implements DelayCallback
{
	final SequenceAfterAnimation parent;

	ReturnCallback(SequenceAfterAnimation parent)
	{
		this.parent = parent;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		parent.activity.resetRound();
	
	}
}
