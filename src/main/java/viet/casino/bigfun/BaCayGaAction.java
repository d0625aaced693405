/*
 * Stores the Ba Cây Gà screen for later, sends command 1015, and then opens the room chooser with
 * a zoom transition.
 */
package viet.casino.bigfun;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.son.bacayga.BaCayGa_Activity;

class BaCayGaAction implements CompletionListener {
	@Override
	public void onComplete() {
		// RoomPacketHandler launches this class when a command 803 reply reports success.
		ChooseRoomActivity.pendingClass = BaCayGa_Activity.class;

		BaseStudioActivity.client.send(new Packet((short) 1015));
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
		BaseStudioActivity.instance.overridePendingTransition(R.anim.zoom_in, R.anim.hold);
	}
}
