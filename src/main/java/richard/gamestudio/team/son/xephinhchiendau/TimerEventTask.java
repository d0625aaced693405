/*
 * TimedAction that asks the owning FlipCrashScene's parentScene to resetRound(1) when onTriggered
 * fires; ReadyButton passes 2 to the same method.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class TimerEventTask extends TimedAction {
    final FlipCrashScene owner;
    TimerEventTask(FlipCrashScene o, unnamed.ResourceConfig t, boolean n, float f, unnamed.mr color,
    unnamed.Texture atlas, unnamed.GameEnvironment dest) {
        super(t, n, f, color, atlas, dest);
        owner = o;
    }

    @Override
    public void onTriggered() {
        owner.parentScene.resetRound(1);
    }

    
}
