/*
 * Delay callback that resumes the round with its three stored indices: a non-negative row goes to
 * playDiceRoll, and a negative row goes to startWheelSpin.
 */
package richard.gamestudio.team.vuong.quaybai;

import unnamed.DelayAction;
import unnamed.DelayCallback;

class ActionCallback implements DelayCallback
{
	final QuayBai_Activity activity;
	private final byte row;
	private final byte col;
	private final byte slot;

	ActionCallback(QuayBai_Activity activity, byte row, byte col, byte slot)
	{
		this.activity = activity;
		this.row = row;
		this.col = col;
		this.slot = slot;
	}

	@Override
	public void onTimePassed(DelayAction action)
	{
		// Row 0 counts as non-negative, so only rows below zero start the wheel spin.
		if (row >= 0)
		{
			activity.playDiceRoll(row, col, slot);
		}
		else
			activity.startWheelSpin(row, col, slot);
	}
}
