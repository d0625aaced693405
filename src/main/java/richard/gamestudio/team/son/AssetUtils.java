package richard.gamestudio.team.son;

import android.content.Context;
import android.graphics.Bitmap;

import unnamed.Texture;
import unnamed.jt;

/**
 * The Xếp Hình Chiến Đấu screen's name for GameUtils (texture loading and random numbers).
 */
public class AssetUtils extends GameUtils {
	/** A texture holding the whole bitmap, as GameUtils.createTexture makes it. */
	public static Texture createTextureFromImage(Context ctx, Bitmap bitmap, jt textureManager) {
		// Adds nothing to GameUtils.createTexture; its behaviour is set there.
		return createTexture(ctx, bitmap, textureManager);
	}
}
