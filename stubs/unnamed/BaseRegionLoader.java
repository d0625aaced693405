package unnamed;

/**
 * Stands in for AndEngine: a PVR texture read from a stream (PVRGZTexture).
 */
public abstract class BaseRegionLoader extends StreamTexture {
	protected BaseRegionLoader(ParserContext pManager, TextureFormat pFormat, SamplingOptions pSampling, ju pOptions) {
		super(pManager, pOptions);
	}
}
