package unnamed;

/**
 * Stands in for AndEngine: the move modifier (MoveModifier), obfuscated name.
 */
public class fa extends LinearTween {
	public fa(float pDuration, float pFromX, float pFromY, float pToX, float pToY) { super(pDuration, pFromX, pFromY, pToX, pToY); }

	public fa(float pDuration, float pFromX, float pFromY, float pToX, float pToY, Interpolator pEase) { super(pDuration, pFromX, pFromY, pToX, pToY, pEase); }

	public float b() { return duration; }
}
