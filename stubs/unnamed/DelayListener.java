package unnamed;

/**
 * Stands in for AndEngine: the timer callback (ITimerCallback), readable name.
 */
public interface DelayListener extends dx {
}
