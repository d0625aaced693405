/*
 * Frame loader whose bytes come from one asset path: the base receives context, format, sampling
 * options and constants, and openStream asks the owning AtlasXmlHandler to open that stored path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class AssetFrameSource extends BaseFrameLoader {
	private final String assetPath;
	final AtlasXmlHandler owner;

	AssetFrameSource(AtlasXmlHandler atlasXmlHandler, ParserContext context, TextureFormat format, SamplingOptions samplingOptions, Constants constants, String assetPath) throws IOException {
		super(context, format,  samplingOptions,constants);
		this.owner = atlasXmlHandler;
		this.assetPath = assetPath;
	}

	@Override
	protected InputStream openStream() throws IOException {
		return owner.openAssetStream( assetPath );
	}
}
