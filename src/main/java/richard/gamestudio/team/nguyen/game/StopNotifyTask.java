/*
 * UI-thread step posted for command 903; it calls RoomState.stopCallback when one is set.
 */
package richard.gamestudio.team.nguyen.game;

class StopNotifyTask implements Runnable {
    final MessageDispatcher dispatcher;

    StopNotifyTask(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        if (RoomState.stopCallback != null)
            RoomState.stopCallback.onComplete();
    }
}
