package unnamed;

/**
 * Stands in for AndEngine: the timer handler (TimerHandler), obfuscated name.
 */
public class dy extends DelayAction {
	public dy(float pSeconds, dx pCallback) { super(pSeconds, pCallback); }

	public dy(float pSeconds, boolean pAutoReset, dx pCallback) { super(pSeconds, pAutoReset, pCallback); }
}
