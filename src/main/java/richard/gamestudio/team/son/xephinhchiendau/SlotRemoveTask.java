/*
 * Runnable queued by ToggleSlot.scheduleRemoval that passes the slot to GameUtils.resetSprite when
 * it runs.
 */
package richard.gamestudio.team.son.xephinhchiendau;

class SlotRemoveTask implements Runnable {
    SlotRemoveTask(ToggleSlot slot) {
        this.slot = slot;
    }

    @Override
    public void run() {
        richard.gamestudio.team.son.GameUtils.resetSprite(slot);
    }

    private final ToggleSlot slot;
    
}
