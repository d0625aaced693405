package unnamed;

/**
 * Stands in for AndEngine: a PVR texture read from a stream (PVRCCZTexture).
 */
public abstract class BaseFrameLoader extends StreamTexture {
	protected final TextureFormat format;
	protected final SamplingOptions sampling;

	protected BaseFrameLoader(ParserContext pManager, TextureFormat pFormat, SamplingOptions pSampling, ju pOptions) {
		super(pManager, pOptions);
		format = pFormat;
		sampling = pSampling;
	}
}
