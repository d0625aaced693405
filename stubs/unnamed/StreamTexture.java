package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: a texture read from a stream (BitmapTexture and the PVR textures): on load it
 * takes its size from the stream's PNG or JPEG header when it has none yet.
 */
public abstract class StreamTexture extends TextureConfig {
	protected StreamTexture(ParserContext pManager, ju pOptions) { super(pManager, 0, 0, pOptions); }

	protected abstract InputStream openStream() throws IOException;

	/** Reads the size from the stream once; a stream that fails leaves it as it is. */
	public void readSize() {
		if (width > 0 || height > 0) return;
		try {
			int[] s = ImageSize.read(openStream());
			if (s != null) { width = s[0]; height = s[1]; }
		} catch (IOException ignored) {
			// a missing image keeps the size it has
		}
	}

	@Override
	public void load() {
		readSize();
		super.load();
	}
}
