package unnamed;

import android.graphics.Bitmap;

/**
 * Stands in for AndEngine: the atlas source (BaseTextureAtlasSource): its place and size on the atlas.
 */
public class BaseBitmapSource {
	public int x, y, width, height;

	public BaseBitmapSource(int pX, int pY, int pWidth, int pHeight) { x = pX; y = pY; width = pWidth; height = pHeight; }

	public int getTextureX() { return x; }
	public int getTextureY() { return y; }
	public int getTextureWidth() { return width; }
	public int getTextureHeight() { return height; }
	public Bitmap toBitmap(Bitmap.Config config) { return null; }
	public Bitmap toBitmap(Bitmap.Config config, boolean mutable) { return toBitmap(config); }
}
