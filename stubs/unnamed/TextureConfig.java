package unnamed;

/**
 * Stands in for AndEngine: the texture (ITexture): its size and whether it is loaded into its texture
 * manager. Nothing is uploaded; load() only records it.
 */
public class TextureConfig {
	protected ParserContext manager;
	protected ju options;
	protected int width, height;
	protected boolean loaded;

	public TextureConfig(ParserContext pManager, int pWidth, int pHeight, ju pOptions) {
		manager = pManager; width = pWidth; height = pHeight; options = pOptions;
	}

	public int getWidth() { return width; }
	public int getHeight() { return height; }
	public ju getTextureOptions() { return options; }
	public boolean isLoadedToHardware() { return loaded; }
	public boolean isLoaded() { return loaded; }

	public void load() {
		loaded = true;
		if (manager != null) manager.loadTexture(this);
	}
	public void f() { load(); }
	public void unload() {
		loaded = false;
		if (manager != null) manager.unloadTexture(this);
	}
}
