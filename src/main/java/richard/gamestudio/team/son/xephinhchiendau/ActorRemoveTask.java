/*
 * Runnable that, when run, passes the actor given at construction to GameUtils.resetSprite; the
 * BattleScreen owner is only stored.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ActorRemoveTask implements Runnable {
    final BattleScreen owner;
    ActorRemoveTask(BattleScreen o, unnamed.ep dest) {
        actor = dest;
        owner = o;
    }

    @Override
    public void run() {
        richard.gamestudio.team.son.GameUtils.resetSprite(actor);
    }

    private final unnamed.ep actor;
    
}
