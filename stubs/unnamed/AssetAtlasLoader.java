package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: the bitmap texture (BitmapTexture) opened through a stream opener.
 */
public class AssetAtlasLoader extends StreamTexture {
	protected final StreamOpener opener;

	public AssetAtlasLoader(TextureOptions pManager, StreamOpener pOpener) throws IOException {
		super(pManager, null);
		opener = pOpener;
	}

	@Override
	protected InputStream openStream() throws IOException { return opener.open(); }
}
