/*
 * Runs a sequence of ew modifiers for a gj sprite. When its c hook fires, it posts a
 * HideSpriteRunnable for the sprite through the table's engine. When its b hook fires, it calls
 * the sprite's a with true.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;
import unnamed.gj;

class ShowSequenceAction extends fm {
	final BanCaGame table;
	private final gj callback;

	ShowSequenceAction(final BanCaGame t, final ew[] list, final gj sprite) {
		super(list);
		this.table = t;
		this.callback = sprite;
	}

	protected void onTurnEnd(final ep mSpriteAnimator) {
		super.b(mSpriteAnimator);
		this.callback.a(true);
	}

	protected void onTurnStart(final ep mSpriteAnimator) {
		super.c(mSpriteAnimator);
		// The rw.a call is handed to the engine as a Runnable rather than made inline.
		this.table.engine.a(new HideSpriteRunnable(this, this.callback));
	}

	@Override
	protected void b(final Object o) {
		this.onTurnEnd((ep) o);
	}

	@Override
	protected void c(final Object o) {
		this.onTurnStart((ep) o);
	}
}
