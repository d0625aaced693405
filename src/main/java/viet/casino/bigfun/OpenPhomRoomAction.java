/*
 * Prepares the room chooser for Phom. It stores the game activity class and room type 5 in static
 * fields of ChooseRoomActivity, sends packet 1023, and then launches the room list with a zoom
 * transition.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.phom.Phom_Activity;

class OpenPhomRoomAction implements CompletionListener
{
	@Override
	public void onComplete()
	{
		ChooseRoomActivity.pendingClass = Phom_Activity.class;
		ChooseRoomActivity.roomType = 5;
		BaseStudioActivity.client.send(new Packet((short) 1023));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);

		// The gold text refreshes only if the current instance is already the room activity at
		// this point.
		if (BaseStudioActivity.instance instanceof ChooseRoomActivity)
			((ChooseRoomActivity)BaseStudioActivity.instance).updateGoldText();

	}
}
