/*
 * Completion listener that clears the activity's unlockDialogShown flag, so TankUnlockSlot can
 * open the unlock confirmation again.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class UnlockDismissListener implements richard.gamestudio.engine.CompletionListener {
    final TankUnlockSlot owner;
    UnlockDismissListener(TankUnlockSlot o) {
        owner = o;
    }

    @Override
    public void onComplete() {
        owner.activity.unlockDialogShown = false;
    }

    
}
