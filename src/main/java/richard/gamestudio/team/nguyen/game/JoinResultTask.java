/*
 * On the UI thread, loads a full room snapshot from the packet into the shared game state, then
 * calls RoomState.joinCallback if one is set.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class JoinResultTask implements Runnable {
    final MessageDispatcher dispatcher;
    private final Packet message;

    JoinResultTask(MessageDispatcher dispatcher, Packet message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        RoomState.applyRoomState(message);
        if (RoomState.joinCallback != null)
            RoomState.joinCallback.onComplete();
    }
}
