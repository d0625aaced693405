package unnamed;

/**
 * Stands in for AndEngine: the timer handler (TimerHandler): after its seconds have passed it calls its
 * callback's onTimePassed(this) once, or every time the seconds pass again when auto-reset.
 * Register it on a scene or an entity (registerUpdateHandler / a(...)).
 */
public class DelayAction implements UpdateHandler {
	protected float seconds, elapsed;
	protected boolean autoReset, triggered, enabled = true;
	protected dx callback;

	public DelayAction(float pSeconds, dx pCallback) { this(pSeconds, false, pCallback); }

	public DelayAction(float pSeconds, boolean pAutoReset, dx pCallback) {
		seconds = pSeconds;
		autoReset = pAutoReset;
		callback = pCallback;
	}

	@Override
	public void onUpdate(float pSeconds) {
		if (!enabled) return;
		if (autoReset) {
			elapsed += pSeconds;
			// A zero period fires once per update and calls stop at 1000, while AndEngine's loop
			// has neither limit.
			if (seconds <= 0) { fire(); return; }
			int guard = 0;
			while (elapsed >= seconds && enabled && autoReset && guard++ < 1000) {
				elapsed -= seconds;
				fire();
			}
		} else if (!triggered) {
			elapsed += pSeconds;
			if (elapsed >= seconds) {
				triggered = true;
				fire();
			}
		}
	}

	private void fire() { if (callback != null) callback.onTimePassed(this); }

	@Override
	public void reset() { triggered = false; elapsed = 0; }

	public void setAutoReset(boolean a) { autoReset = a; }
	public void setRepeating(boolean a) { autoReset = a; }
	public void a(boolean a) { autoReset = a; }
	public void setEnabled(boolean e) { enabled = e; }
	/** As setAutoReset: Quay Bài's deal and sweep stop repeating and get the one last call. */
	public void setActive(boolean a) { autoReset = a; }
}
