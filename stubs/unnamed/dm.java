package unnamed;

/**
 * Stands in for AndEngine: the engine limited to a frame rate (LimitedFPSEngine), obfuscated name.
 */
public class dm extends ResourceConfig {
	public dm(eb pOptions, int pFramesPerSecond) {
		super(pOptions, pFramesPerSecond);
	}
}
