/*
 * A runnable that resets the sprite carried by a finished game event through GameUtils, and that
 * keeps the sequence which queued it.
 */
package richard.gamestudio.team.son.phom;

import richard.gamestudio.team.son.GameUtils;

import unnamed.GameEvent;

class DealFinishRunnable implements Runnable {
	final DealCompleteAction deal;
	private final GameEvent result;
    DealFinishRunnable(DealCompleteAction deal, GameEvent result) {
        this.deal = deal;
        this.result = result;
    }

    @Override
    public void run() {
        GameUtils.resetSprite(result);
    }
}
