package unnamed;

/**
 * Stands in for AndEngine: the sequence modifier (SequenceEntityModifier): its modifiers run one after
 * another on the entity; it starts with the first and finishes after the last.
 */
public class EffectSequence extends Effect {
	protected final TimedItem[] items;
	protected int current;

	public EffectSequence(TimedItem... pItems) {
		super(total(pItems), null);
		items = pItems == null ? new TimedItem[0] : pItems;
	}

	static float total(TimedItem[] pItems) {
		float sum = 0;
		if (pItems != null) for (TimedItem m : pItems) if (m != null) sum += m.getDuration();
		return sum;
	}

	@Override
	public void reset() {
		super.reset();
		current = 0;
		for (TimedItem m : items) if (m != null) m.reset();
	}

	@Override
	protected void b(float seconds, ep item) {
		while (current < items.length && (items[current] == null || items[current].isFinished())) current++;
		if (current < items.length) runChildren(seconds, item);
		if (elapsed >= duration) {
			for (; current < items.length; current++) {
				if (items[current] != null) items[current].runFor(items[current].getDuration() + 1, item);
			}
		}
	}

	/** Lets each modifier in turn use its share of the seconds. */
	private void runChildren(float seconds, ep item) {
		float left = seconds;
		if (seconds == 0) { items[current].runFor(0, item); return; }
		while (left > 0 && current < items.length) {
			TimedItem m = items[current];
			if (m == null) { current++; continue; }
			left -= m.runFor(left, item);
			if (m.isFinished()) current++;
			else break;
		}
	}
}
