/*
 * Runnable that DelayedSprite hands to engine.a; when run, it passes that sprite to
 * GameUtils.resetSprite.
 */
package richard.gamestudio.team.son;

class DelayedSpriteRunnable implements Runnable {
	final DelayedSprite sprite;

	DelayedSpriteRunnable(DelayedSprite sprite) {
		this.sprite = sprite;
	}

	@Override
	public void run() {
		GameUtils.resetSprite(sprite);
	}
}
