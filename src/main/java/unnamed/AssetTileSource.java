/*
 * Tile loader reading from a fixed asset path: configuration goes to the base class, and
 * openStream hands the path to the owning AtlasXmlHandler.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class AssetTileSource extends BaseTileLoader {
	final AtlasXmlHandler owner;
	private final String assetPath;

	AssetTileSource(AtlasXmlHandler atlasXmlHandler, ParserContext context, TextureFormat format, SamplingOptions options, Constants constants, String assetPath) throws IOException {
		super(context,format, options, constants);
		this.owner = atlasXmlHandler;
		this.assetPath = assetPath;
	}

	@Override
	protected InputStream openStream() throws IOException {
		return owner.openAssetStream(assetPath);
	}
}
