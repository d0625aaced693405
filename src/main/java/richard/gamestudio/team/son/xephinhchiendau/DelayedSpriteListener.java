/*
 * Listener used by DelayedSprite. Its one-argument callback posts a ResetSpriteTask to the
 * ResourceConfig, which later resets the owning sprite. The other three callbacks do nothing.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import unnamed.ResourceConfig;
import unnamed.gc;
import unnamed.gd;

class DelayedSpriteListener implements gd {

	/**
	 * Package-visible so that ResetSpriteTask can reach the sprite to reset.
	 */
	final DelayedSprite owner;
	private final ResourceConfig callback;
	
	DelayedSpriteListener(DelayedSprite delayedSprite,
			final ResourceConfig puzzleScene) {
		owner = delayedSprite;
		callback = puzzleScene;

	}

	@Override
	public void a(gc pAnimatedSprite) {
		callback.a(new ResetSpriteTask(this));

	}

	@Override
	public void a(gc pAnimatedSprite,
			int pInitialLoopCount) {
		
	}

	@Override
	public void a(gc pAnimatedSprite,
			int pOldFrameIndex, int pNewFrameIndex) {
		
	}

	@Override
	public void b(gc pAnimatedSprite,
			int pInitialLoopCount, int pRemainingLoopCount) {
		
	}
}
