/*
 * Zone attached to the doc bonus image. On every update it checks each fish in owner.fishes that
 * is non-null, not exited, not dying, inside the screen per isInCatchZone, and not yet caught.
 * When a(...) passes for that fish's hitbox, the fish gets mr.e, is flagged caught, reset, and
 * handed game.pendingGold. The caught flag keeps the same fish from being taken twice.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.FinishFlag;
import unnamed.fp;
import unnamed.GameEnvironment;
import unnamed.mr;

class CatchArea extends FinishFlag
{
	final BonusItem owner;
	
	CatchArea(BonusItem owner, float pX, float pY, float pWidth, float pHeight,
			GameEnvironment vbo) {
		super(pX, pY, pWidth, pHeight, vbo);
		
		this.owner = owner;
	}

	@Override
	protected void u(float pSecondsElapsed) {
		super.u(pSecondsElapsed);
		
		for(int i = 0; i < owner.fishes.length; i++) {
			if(owner.fishes[i] != null)
				if(!owner.fishes[i].exited && !owner.fishes[i].dying)
					if(owner.fishes[i].isInCatchZone() && !owner.fishes[i].caught)
						if(a(owner.fishes[i].hitbox)) {
							owner.fishes[i].a(mr.e);
							owner.fishes[i].caught = true;
							owner.fishes[i].reset();
							owner.fishes[i].moveBy(owner.game.pendingGold);
						}
		}
	}
}
