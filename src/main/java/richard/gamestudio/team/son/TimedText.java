/*
 * Text that passes i() + 0.5 to b on every u call. Once its wall-clock duration has passed, it
 * calls onExpire and then onTimeout exactly once. onTimeout hands a TimedTextRunnable to engine.a.
 */
package richard.gamestudio.team.son;

import unnamed.ResourceConfig;
import unnamed.gt;
import unnamed.GameContext;
import unnamed.GameEnvironment;

public class TimedText extends gt {

	public TimedText(ResourceConfig engine,
			float durationSec, float cx, float cy,
			GameContext ds, CharSequence playerName, int i,
			GameEnvironment scene) {
		super(cx, cy, ds, playerName,  i,
				scene);
		this.durationSeconds = durationSec * 1000f;
		this.engine = engine;
		startTime = System.currentTimeMillis();
	}

	private boolean expired;
	/**
	 * Holds milliseconds despite its name; durationSec 2 stores 2000.
	 */
	private float durationSeconds;
	private ResourceConfig engine;

	public void onTimeout() {
		engine.a(new TimedTextRunnable(this));
	}

	private long startTime;

	@Override
	protected void u(float pSecondsElapsed) {
		super.u( pSecondsElapsed);
		b( i() + 0.5f);
		if (System.currentTimeMillis() - startTime > durationSeconds) {
			if (!expired) {
				expired = true;
				onExpire();
				onTimeout();
			}
		}
	}

	/**
	 * Empty hook called just before onTimeout; subclasses can override it.
	 */
	public void onExpire() {
	}

}
