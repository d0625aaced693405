package unnamed;

import android.graphics.Bitmap;

/**
 * Stands in for AndEngine: the bitmap atlas source (IBitmapTextureAtlasSource): it gives its bitmap.
 */
public interface BitmapSource {
	Bitmap toBitmap(Bitmap.Config config);
}
