/*
 * Completion callback that refreshes the gold text of the stored room activity when the shared
 * instance is a room activity.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

class ReloadRoomAction implements CompletionListener
{
	final ChooseRoomActivity activity;
	ReloadRoomAction(ChooseRoomActivity activity)
	{
		this.activity = activity;
	}
	@Override
	public void onComplete()
	{
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity)
			activity.updateGoldText();
	}
}
