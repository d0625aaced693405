/*
 * Runnable that resets the activity's myHero and opponentHero with GameUtils.resetSprite and then
 * sets both fields to null, so later reads see no hero until new ones are assigned.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ReleaseResourcesTask implements Runnable {
    final XepHinhChienDau_Activity activity;
    ReleaseResourcesTask(XepHinhChienDau_Activity it) {
        activity = it;
    }

    @Override
    public void run() {
        richard.gamestudio.team.son.GameUtils.resetSprite(activity.myHero);
                richard.gamestudio.team.son.GameUtils.resetSprite(activity.opponentHero);
                activity.myHero = null;
                activity.opponentHero = null;
    }
}
