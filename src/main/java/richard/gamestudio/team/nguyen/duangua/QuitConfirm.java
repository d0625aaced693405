/*
 * Leaves the table after the player confirms quitting.
 */
package richard.gamestudio.team.nguyen.duangua;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.ChooseRoomActivity;

class QuitConfirm implements CompletionListener {
	final QuitDialogSetup	setup;

	QuitConfirm(QuitDialogSetup setup) {
		this.setup = setup;
	}

	@Override
	public void onComplete() {
		// The sound is released before finish so it does not outlive the activity. Packet 928 is
		// then sent, the shared helper lists are cleared and the room chooser is launched.
		setup.activity.waitingSound.release();
		BaseStudioActivity.client.send(new Packet((short) 928));
		GameHelper.clearLists();
		BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);

		setup.activity.finish();
		System.gc();
		Runtime.getRuntime().gc();
	}
}
