package unnamed;

/**
 * Called by the shake detector ru each time the device is shaken.
 */
public interface rv {
	/**
	 * Called once for each pair of readings past the threshold, so one shake can call it several
	 * times.
	 */
	void a();
}
