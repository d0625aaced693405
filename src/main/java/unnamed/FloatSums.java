package unnamed;

public final class FloatSums {

	/**
	 * Sums values of {@code TimedItem#getDuration()} for every TimedItem in given array.
	 *
	 * @param timedItems array to sums an values from
	 * @return sum of TimedItem durations
	 */
	public static float sumValues( final TimedItem[] timedItems ) {
		// An empty array returns Float.MIN_VALUE, the smallest positive float, rather than zero.
		float sum = Float.MIN_VALUE;
		for ( int i = timedItems.length - 1; i >= 0; --i )
			sum += timedItems[i].getDuration();
		return sum;
	}
}
