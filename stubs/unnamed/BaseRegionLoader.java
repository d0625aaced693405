package unnamed;

/**
 * Stands in for AndEngine: a PVR texture read from a stream (PVRGZTexture).
 */
public abstract class BaseRegionLoader extends StreamTexture {
	protected final TextureFormat format;
	protected final SamplingOptions sampling;

	protected BaseRegionLoader(ParserContext pManager, TextureFormat pFormat, SamplingOptions pSampling, ju pOptions) {
		super(pManager, pOptions);
		format = pFormat;
		sampling = pSampling;
	}
}
