/*
 * On the UI thread, adds or replaces one joining player from the packet, then calls
 * RoomState.joinResultCallback, which is skipped when null.
 */
package richard.gamestudio.team.nguyen.game;

import richard.gamestudio.engine.Packet;

class JoinTableTask implements Runnable {
    final MessageDispatcher dispatcher;
    private final Packet message;

    JoinTableTask(MessageDispatcher dispatcher, Packet message) {
        this.dispatcher = dispatcher;
        this.message = message;
    }

    @Override
    public void run() {
        RoomState.applyJoinTable(message);
        if (RoomState.joinResultCallback != null)
            RoomState.joinResultCallback.onComplete();
    }
}
