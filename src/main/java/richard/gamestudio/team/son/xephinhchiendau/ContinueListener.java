/*
 * Completion listener that calls clearRoomCache on the activity it was built with when onComplete
 * fires.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ContinueListener implements richard.gamestudio.engine.CompletionListener {
    final XepHinhChienDau_Activity activity;
    ContinueListener(XepHinhChienDau_Activity it) {
        activity = it;
    }

    @Override
    public void onComplete() {
        activity.clearRoomCache();
    }

    
}
