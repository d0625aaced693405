package unnamed;

/**
 * Stands in for AndEngine: the timer callback (ITimerCallback): onTimePassed(timer) when the timer's time has passed.
 */
public interface dx {
	void onTimePassed(DelayAction timer);
}
