/*
 * Leaves the current game for room selection: clears the room lists, lets the game shut down,
 * sends command 928 through the shared client, opens ChooseRoomActivity, finishes this activity
 * and requests garbage collection.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.BaseStudioActivity;
import richard.gamestudio.engine.CompletionListener;
import richard.gamestudio.engine.Packet;

import viet.casino.bigfun.ChooseRoomActivity;

class ReturnToRoomListener implements CompletionListener {
    final BackPressTask task;

    ReturnToRoomListener(BackPressTask task) {
        this.task = task;
    }

    @Override
    public void onComplete() {
        RoomLists.clearLists();
        task.activity.endGame();
        BaseStudioActivity.client.send(new Packet((short) 928));
        BaseStudioActivity.instance.launchActivity(ChooseRoomActivity.class);
        task.activity.finish();
        System.gc();
        Runtime.getRuntime().gc();
    }
}
