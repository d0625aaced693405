package unnamed;

import android.graphics.Bitmap;

/**
 * Stands in for AndEngine: the atlas source (BaseTextureAtlasSource): its place and size on the atlas.
 */
public class BaseBitmapSource {
	public int x, y, width, height;

	public BaseBitmapSource(int pX, int pY, int pWidth, int pHeight) { x = pX; y = pY; width = pWidth; height = pHeight; }

	public Bitmap toBitmap(Bitmap.Config config, boolean mutable) { return null; }
}
