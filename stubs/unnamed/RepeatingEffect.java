package unnamed;

/**
 * Stands in for AndEngine: the loop modifier (LoopEntityModifier): it runs its modifier again and again,
 * the given number of times or, without one, until it is unregistered.
 */
public class RepeatingEffect extends Effect {
	protected final TimedItem item;
	protected final int loopCount;
	protected int loop;

	public RepeatingEffect(TimedItem pItem) { this(pItem, -1); }

	public RepeatingEffect(TimedItem pItem, int pLoopCount) {
		super(pLoopCount < 0 || pItem == null ? Float.POSITIVE_INFINITY : pItem.getDuration() * pLoopCount, null);
		item = pItem;
		loopCount = pLoopCount;
	}

	@Override
	public void reset() {
		super.reset();
		loop = 0;
		if (item != null) item.reset();
	}

	@Override
	protected void b(float seconds, ep target) {
		if (item == null) return;
		float left = seconds;
		int guard = 0;
		do {
			left -= item.runFor(left, target);
			if (item.isFinished()) {
				loop++;
				if (loopCount >= 0 && loop >= loopCount) return;
				item.reset();
			}
		} while (left > 0 && item.getDuration() > 0 && ++guard < 1000);
	}
}
