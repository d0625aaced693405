/*
 * Bitmap source that copies every pixel of an Android bitmap into an int array at construction and
 * builds new bitmaps from that copy.
 */
package richard.gamestudio.team.nguyen.game;

import android.graphics.Bitmap;

import unnamed.BaseBitmapSource;
import unnamed.BitmapSource;

public class PixelBitmapCopy extends BaseBitmapSource implements BitmapSource {
    private final int[] pixels;

    public PixelBitmapCopy(Bitmap textureBitmap) {
        super(0, 0, textureBitmap.getWidth(), textureBitmap.getHeight());
        pixels = new int[width * height];

        for (int y = 0; y < height; ++y)
            for (int x = 0; x < width; ++x) {
                // Row-major index: in a 10-wide bitmap, pixel (3, 2) lands at 3 + 10 * 2 = 23.
                pixels[x + width * y] = textureBitmap.getPixel(x, y);
            }
    }

    @Override
    public Bitmap toBitmap(Bitmap.Config pBitmapConfig) {
        // The requested config is ignored; the result is always ARGB_8888.
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    @Override
    public Bitmap toBitmap(Bitmap.Config arg0, boolean arg1) {
        return null;
    }
}
