/*
 * Stream source bound to one asset path; each openStream call asks the owning AtlasXmlHandler to
 * open that path.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

class AssetStreamSource implements InputStreamSource {
	private final String assetPath;
	final AtlasXmlHandler owner;

	AssetStreamSource(AtlasXmlHandler atlasXmlHandler, String assetPath) {
		this.owner = atlasXmlHandler;
		this.assetPath = assetPath;
	}

	@Override
	public InputStream openStream() throws IOException {
		return owner.openAssetStream( assetPath );
	}
}
