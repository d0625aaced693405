package unnamed;

/**
 * Stands in for AndEngine: a PVR texture read from a stream (PVRTexture).
 */
public abstract class BaseTileLoader extends StreamTexture {
	protected BaseTileLoader(ParserContext pManager, TextureFormat pFormat, SamplingOptions pSampling, ju pOptions) {
		super(pManager, pOptions);
	}
}
