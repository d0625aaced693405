package unnamed;

/**
 * Stands in for AndEngine: the PVR pixel buffer strategy (IPVRTexturePixelBufferStrategy).
 */
public class SamplingOptions {
	public SamplingOptions() { }
}
