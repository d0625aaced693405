/*
 * Once more than timeSec seconds of wall-clock time have passed since construction, hands a
 * DelayedSpriteRunnable to engine.a exactly once; that runnable passes this sprite to
 * GameUtils.resetSprite.
 */
package richard.gamestudio.team.son;

import unnamed.ResourceConfig;
import unnamed.gc;
import unnamed.Texture;
import unnamed.GameEnvironment;

public class DelayedSprite extends gc {

	public DelayedSprite(float cx, float cy, ResourceConfig engine,
			float timeSec, Texture info, GameEnvironment scene) {
		super(cx, cy, info, scene);
		this.engine = engine;
		delay = (long) (timeSec * 1000f);
	}

	private boolean fired;
	private ResourceConfig engine;
	private long delay;
	/**
	 * Set by the field initializer during construction, so the delay counts from creation and not
	 * from the first u call.
	 */
	private long startTime = System.currentTimeMillis();

	@Override
	protected void u(float pSecondsElapsed) {
		super.u( pSecondsElapsed);
		// Checked on every u call, with fired keeping later calls from queuing the runnable again.
		// For example, timeSec 1.5 gives a delay of 1500 ms.
		if (System.currentTimeMillis() - startTime > delay) {
			if (!fired) {
				fired = true;
				engine.a(new DelayedSpriteRunnable(this));
			}
		}
	}

}
