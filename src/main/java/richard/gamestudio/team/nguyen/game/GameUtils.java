/*
 * Static helpers for the rendering layer: shortening a string until its rendered label fits inside
 * a sprite, and turning an Android bitmap into a texture region.
 */
package richard.gamestudio.team.nguyen.game;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.Font;
import unnamed.GameEnvironment;
import unnamed.ImageSprite;
import unnamed.Label;
import unnamed.TextOptions;
import unnamed.TextureBuilder;
import unnamed.TextureOptions;
import unnamed.Texture;
import unnamed.TextureRegionFactory;

public class GameUtils {
    public static String fitTextToWidth(ImageSprite imageSprite, Font selectedFont, String originalText, GameEnvironment environment) {
        StringBuilder stringBuilder = new StringBuilder(originalText);
        Label label = new Label(0, 0, selectedFont, originalText, new TextOptions(), environment);
        // Drops one trailing character per pass and measures again with a fresh Label until the
        // width is at most the sprite width minus 10; for a 200-wide sprite the label must reach
        // 190 or less. If even the empty string is too wide, deleteCharAt(-1) throws
        // StringIndexOutOfBoundsException.
        while (label.getWidth() > imageSprite.getWidth() - 10) {
            stringBuilder.deleteCharAt(stringBuilder.length()-1);
             label = new Label(0, 0, selectedFont, stringBuilder.toString(), new TextOptions(), environment);
        }
        return stringBuilder.toString();
    }

    public static Texture buildTexture(Context context, Bitmap bitmap, TextureOptions opts, int w, int h) {
        // The pixels are copied into the source first, so later changes to the bitmap do not reach
        // the texture; the source is placed at the top-left corner of a w by h texture.
        PixelBitmapCopy bitamSorrce = new PixelBitmapCopy(bitmap);
        TextureBuilder t = new TextureBuilder(opts, w, h);
        t.addSource(bitamSorrce, 0, 0);
        t.build();
        Texture textureRegio = TextureRegionFactory.createRegion(t, bitamSorrce, 0, 0);
        return textureRegio;
    }
}
