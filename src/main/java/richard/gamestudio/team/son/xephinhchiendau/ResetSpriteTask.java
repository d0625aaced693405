/*
 * Runnable posted through ResourceConfig.a. When run, it passes the listener's owner sprite to
 * GameUtils.resetSprite.
 */
package richard.gamestudio.team.son.xephinhchiendau;

import richard.gamestudio.team.son.GameUtils;

class ResetSpriteTask implements Runnable {

	ResetSpriteTask(DelayedSpriteListener listener
			) {
		parent = listener;
	}

	@Override
	public void run() {

		GameUtils.resetSprite(parent.owner);

	}

	final DelayedSpriteListener parent;
}
