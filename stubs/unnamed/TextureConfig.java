package unnamed;

/**
 * Stands in for AndEngine: the texture (ITexture): its size. Nothing is uploaded; load() only records it in
 * its texture manager.
 */
public class TextureConfig {
	protected ParserContext manager;
	protected int width, height;

	public TextureConfig(ParserContext pManager, int pWidth, int pHeight, ju pOptions) {
		manager = pManager; width = pWidth; height = pHeight;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }

	public void load() {
		if (manager != null) manager.loadTexture(this);
	}
	public void f() { load(); }
	public void unload() {
		if (manager != null) manager.unloadTexture(this);
	}
}
