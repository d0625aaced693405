package unnamed;

/**
 * Stands in for AndEngine: the engine limited to a frame rate (LimitedFPSEngine), readable name.
 */
public class DefaultResourceConfig extends ResourceConfig {
	public DefaultResourceConfig(eb pOptions, int pFramesPerSecond) {
		super(pOptions, pFramesPerSecond);
	}
}
