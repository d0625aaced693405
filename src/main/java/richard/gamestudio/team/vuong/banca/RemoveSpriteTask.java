/*
 * Runnable that DeathEffectListener posts through game.engine.a once the coin effect ends; run
 * passes the coin sprite to GameUtils.resetSprite.
 */
package richard.gamestudio.team.vuong.banca;

import unnamed.gc;

class RemoveSpriteTask implements Runnable
{
	final DeathEffectListener parent;
	
	private final gc sprite;
	
	RemoveSpriteTask(DeathEffectListener parent, gc sprite) {
		this.parent = parent;
		this.sprite = sprite;
	}

	@Override
	public void run() {
		richard.gamestudio.team.son.GameUtils.resetSprite(sprite);
	}
}
