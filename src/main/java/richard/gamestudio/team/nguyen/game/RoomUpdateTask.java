/*
 * Forwards one packet to RoomState.roomUpdateHandler on the UI thread; if no handler is registered
 * when the task runs, the packet is dropped.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class RoomUpdateTask implements Runnable {
    final MessageDispatcher dispatcher;
    private final Packet message;

    RoomUpdateTask(MessageDispatcher dispatcher, Packet message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        if (RoomState.roomUpdateHandler != null)
            RoomState.roomUpdateHandler.onMessage(message);
    }
}
