/*
 * Completion callback that updates the room activity's gold text, but only while the shared static
 * instance is a ChooseRoomActivity, which also excludes null.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;

class RefreshRoomAction implements CompletionListener
{
	final ChooseRoomActivity activity;
	RefreshRoomAction(ChooseRoomActivity activity)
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
