/*
 * Runnable queued by ReadyButton that passes false to a on the body sprite and then resets the
 * sprite with GameUtils.resetSprite; the owner is only stored.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class ReadyClickTask implements Runnable {
    final ReadyButton owner;
    ReadyClickTask(ReadyButton o, unnamed.gj s) {
        body = s;
        owner = o;
    }

    @Override
    public void run() {
        body.a(false);
        richard.gamestudio.team.son.GameUtils.resetSprite(body);
    }

    private final unnamed.gj body;
    
}
