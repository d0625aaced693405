package unnamed;

/**
 * Stands in for AndEngine: the sequence modifier (SequenceEntityModifier), obfuscated name.
 */
public class fm extends EffectSequence {
	public fm(TimedItem... pItems) { super(pItems); }

	/** Back to the start, to run again. */
	public void c() { reset(); }
}
