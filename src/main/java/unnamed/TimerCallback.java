package unnamed;

/**
 * The offline Xóc Đĩa's name for the shake callback rv: onTimer() is called on each shake.
 */
public interface TimerCallback extends rv {
	void onTimer();

	/**
	 * Lets ru call a() while implementers only write onTimer().
	 */
	@Override
	default void a() {
		onTimer();
	}
}
