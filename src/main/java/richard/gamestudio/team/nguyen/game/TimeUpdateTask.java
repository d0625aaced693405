/*
 * On the UI thread, reads one short from the packet as the current player id, then calls
 * RoomState.timeCallback if one is registered.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;
import richard.gamestudio.team.nguyen.duangua.GameHelper;

class TimeUpdateTask implements Runnable {
    final MessageDispatcher dispatcher;
    private final Packet message;

    TimeUpdateTask(MessageDispatcher dispatcher, Packet message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        GameHelper.currentPlayerId = message.readShort();
        if (RoomState.timeCallback != null)
            RoomState.timeCallback.onComplete();
    }
}
