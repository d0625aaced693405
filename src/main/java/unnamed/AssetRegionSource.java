/*
 * Region loader whose data is the stored asset path: format, sampling options and constants go to
 * the base, and openStream delegates opening to the owning AtlasXmlHandler.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class AssetRegionSource extends BaseRegionLoader {
	final AtlasXmlHandler owner;
	private final String assetPath;

   AssetRegionSource(AtlasXmlHandler atlasXmlHandler, ParserContext context, TextureFormat format, SamplingOptions samplingOptions, Constants constants, String assetPath) throws IOException {
		super(context, format,  samplingOptions,constants);
	   this.owner = atlasXmlHandler;
	   this.assetPath = assetPath;
	}

   @Override
	protected InputStream openStream() throws IOException {
		return owner.openAssetStream(assetPath);
	}
}
