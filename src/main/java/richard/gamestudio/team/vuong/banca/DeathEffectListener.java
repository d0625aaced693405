/*
 * Effect built from a duration and start and end coordinates for the coin sprite made in
 * Fish.showDeathEffect. When it ends, it does not remove the sprite inside the callback; it posts
 * a RemoveSpriteTask to game.engine.a.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.ep;
import unnamed.fa;
import unnamed.gc;

class DeathEffectListener extends fa
{
	final Fish fish;
	
	private final gc sprite;

	DeathEffectListener(Fish fish, float duration, float fromX, float fromY,
			float toX, float toY, gc deathSprite) {
		super(duration, fromX, fromY, toX, toY);
		
		this.fish = fish;
		this.sprite = deathSprite;
	}

	@Override
	protected void c(ep e) {
		super.c(e);
		
		fish.game.engine.a(new RemoveSpriteTask(this, sprite));
	}
}
