/*
 * One tappable slot of a BetBoard: a press on a slot tinted mr.a selects it and places that slot's
 * bet, and the selected slot turns on every update.
 */
package richard.gamestudio.team.son.xocdia;

import unnamed.gc;
import unnamed.ij;
import unnamed.Texture;
import unnamed.GameEnvironment;
import unnamed.mr;

class BetSlot extends gc {
	final BetBoard board;
	private final int index;
	
	BetSlot(BetBoard board, float x, float y, Texture texture, GameEnvironment buffers, int index) {
		super(x, y, texture, buffers);
		this.board = board;
		this.index = index;
	}
	
	@Override
	public boolean onAreaTouched(unnamed.TouchEvent touch, float localX, float localY) {
		if (touch.f()) {
			// Only slots that highlight tinted mr.a accept bets; greyed slots ignore the press.
			if (this.t().b(mr.a)) {
				board.select(index);
				board.placeBet(board.thresholds[board.selected]);
			}
		}
		
		return super.a(touch, localX, localY);
	}
	
	@Override
	protected void u(float dt) {
		super.u(dt);
		
		// The selected slot keeps spinning
		if (this.index == board.selected) {
			// Adds 6 degrees per update and wraps with modulo, so 358 becomes 4.
			this.h((n() + 6) % 360);
		}
	}
}
