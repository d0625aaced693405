package unnamed;

/**
 * Stands in for AndEngine: a PVR texture read from a stream (PVRCCZTexture).
 */
public abstract class BaseFrameLoader extends StreamTexture {
	protected BaseFrameLoader(ParserContext pManager, TextureFormat pFormat, SamplingOptions pSampling, ju pOptions) {
		super(pManager, pOptions);
	}
}
