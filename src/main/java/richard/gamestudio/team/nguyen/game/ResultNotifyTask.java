/*
 * UI-thread step posted once a 968 result has been parsed; it calls RoomState.resultCallback when
 * one is registered.
 */
package richard.gamestudio.team.nguyen.game;

class ResultNotifyTask implements Runnable {
    final MessageDispatcher dispatcher;

    ResultNotifyTask(MessageDispatcher dispatcher) {
        this.dispatcher = dispatcher;

    }

    @Override
    public void run() {
        if (RoomState.resultCallback != null)
            RoomState.resultCallback.onComplete();
    }
}
