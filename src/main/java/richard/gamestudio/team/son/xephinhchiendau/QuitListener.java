/*
 * Completion listener that calls clearRoomCache on the activity it was built with when onComplete
 * fires.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class QuitListener implements richard.gamestudio.engine.CompletionListener {
    final XepHinhChienDau_Activity activity;
    QuitListener(XepHinhChienDau_Activity it) {
        activity = it;
    }

    @Override
    public void onComplete() {
        activity.clearRoomCache();
    }
    
}
