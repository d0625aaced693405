/*
 * Plain loader variant that takes only context and constants and opens its stored asset path
 * through the owning AtlasXmlHandler whenever the base asks for a stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class AssetPlainSource extends BasePlainLoader {
	final AtlasXmlHandler owner;
	private final String assetPath;

	AssetPlainSource(AtlasXmlHandler atlasXmlHandler, ParserContext context, Constants constants, String assetPath) throws IOException {
		super(context, constants);
		this.owner = atlasXmlHandler;
		this.assetPath = assetPath;
	}

	@Override
	protected InputStream openStream() throws IOException {
		return owner.openAssetStream(assetPath);
	}
}
