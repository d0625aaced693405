/*
 * Effect sequence used by the sun bonus. When its effects finish, it re-enables the cannon with
 * a(true) and restores the camera. It then sends the collected fish and their count, cast to
 * short, to the game, and posts a task to game.engine.a that handles the two sprites.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.ew;
import unnamed.fm;
import unnamed.gj;

class BonusCompleteListener extends fm
{
	final BonusItem owner;
	private final gj parentSprite;
	private final gj childSprite;

	BonusCompleteListener(BonusItem owner, ew[] effects, gj parentSprite,
			gj childSprite) {
		super(effects);
		
		this.owner = owner;
		this.parentSprite = parentSprite;
		this.childSprite = childSprite;
	}
	
	@Override
	protected void c(ep e) {
		super.c(e);
		
		owner.game.cannon.a(true);
		owner.resetCamera();
		owner.game.sendCatchFishes((short)owner.collected.size(), owner.collected);
		owner.game.engine.a(new SpritePairDetachTask(this, parentSprite, childSprite));
	}
}
