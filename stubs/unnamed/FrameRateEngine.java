package unnamed;

/**
 * Stands in for AndEngine: the engine limited to a frame rate (LimitedFPSEngine), readable name.
 */
public class FrameRateEngine extends ResourceConfig {
	public FrameRateEngine(eb pOptions, int pFramesPerSecond) {
		super(pOptions, pFramesPerSecond);
	}
}
