/*
 * When run, passes the held gj to rw.a. ShowSequenceAction posts it through the table's engine
 * instead of calling rw.a directly.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gj;
import unnamed.rw;

class HideSpriteRunnable implements Runnable {
	final ShowSequenceAction owner;
	private final gj sprite;

	HideSpriteRunnable(final ShowSequenceAction sequenceAction, final gj callback) {
		this.owner = sequenceAction;
		this.sprite = callback;
	}

	@Override
	public void run() {
		rw.a(this.sprite);
	}
}
