package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the modifier (IModifier/BaseModifier): it runs for its duration on the entity it
 * is registered on, easing its progress, and calls its hooks and listeners. The hooks the
 * engine calls are the erased bridges: b(Object) when it starts, b(float, Object) on every
 * update (its typed form applies the values), c(Object) when it finishes; each bridge hands
 * on to its typed forms, b(GameEvent) then b(ep), b(float, GameEvent) then b(float, ep),
 * c(GameEvent) then c(ep).
 * Listeners get onStarted(modifier, entity) and onComplete(modifier, entity).
 */
public abstract class TimedItem {
	protected float duration, elapsed;
	protected boolean started, finished, autoUnregister = true, active = true;
	protected Interpolator ease;
	protected final ArrayList<ModifierListener> listeners = new ArrayList<ModifierListener>();

	protected TimedItem(float pDuration, Interpolator pEase) {
		duration = pDuration;
		ease = pEase;
	}

	public float getDuration() { return duration; }
	public boolean isFinished() { return finished; }
	public boolean isAutoUnregisterWhenFinished() { return autoUnregister; }
	public void setActive(boolean a) { active = a; }
	public void addListener(ModifierListener l) { if (l != null) listeners.add(l); }
	public void setListener(ModifierListener l) { listeners.clear(); addListener(l); }

	/** Back to the start, to run again. */
	public void reset() { elapsed = 0; started = false; finished = false; }

	/** Eased progress from 0 to 1. */
	protected float progress() {
		if (duration <= 0) return 1;
		float t = Math.min(elapsed, duration);
		return ease == null ? t / duration : ease.interpolate(t, duration);
	}

	/** Runs the modifier for up to the given seconds; returns the seconds it used. */
	float runFor(float seconds, ep item) {
		if (finished || !active) return 0;
		if (!started) {
			started = true;
			b((Object) item);
			for (ModifierListener l : new ArrayList<ModifierListener>(listeners)) l.onStarted((Modifier) (Object) this, item);
		}
		float used = Math.min(seconds, Math.max(0, duration - elapsed));
		elapsed += used;
		b(used, (Object) item);
		if (elapsed >= duration) {
			finished = true;
			c((Object) item);
			for (ModifierListener l : new ArrayList<ModifierListener>(listeners)) l.onComplete((Modifier) (Object) this, item);
		}
		return used;
	}

	/** Sets the entity's values for the current progress. */
	protected void apply(ep item) { }

	protected void b(Object item) { b((GameEvent) item); }
	protected void b(GameEvent item) { b((ep) item); }
	protected void b(ep item) { }
	protected void b(float seconds, Object item) { b(seconds, (GameEvent) item); }
	protected void b(float seconds, GameEvent item) { b(seconds, (ep) item); }
	protected void b(float seconds, ep item) { if (item != null) apply(item); }
	protected void c(Object item) { c((GameEvent) item); }
	protected void c(GameEvent item) { c((ep) item); }
	protected void c(ep item) { }
}
