package unnamed;

/**
 * Stands in for AndEngine: the parallel modifier (ParallelEntityModifier): its modifiers run side by side.
 */
public class CombinedEffect extends Effect {
	protected final TimedItem[] items;

	/**
	 * A null or empty list gives a zero-length modifier here; AndEngine's ParallelModifier rejects
	 * an empty list with IllegalArgumentException.
	 */
	public CombinedEffect(TimedItem... pItems) {
		super(longest(pItems), null);
		items = pItems == null ? new TimedItem[0] : pItems;
	}

	static float longest(TimedItem[] pItems) {
		float max = 0;
		if (pItems != null) for (TimedItem m : pItems) if (m != null) max = Math.max(max, m.getDuration());
		return max;
	}

	@Override
	public void reset() {
		super.reset();
		for (TimedItem m : items) if (m != null) m.reset();
	}

	@Override
	protected void b(float seconds, ep item) {
		for (TimedItem m : items) if (m != null) m.runFor(elapsed >= duration ? m.getDuration() + 1 : seconds, item);
	}
}
