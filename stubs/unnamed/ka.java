package unnamed;

import android.content.res.AssetManager;

/**
 * Stands in for AndEngine: the texture region factory, obfuscated name.
 */
public class ka extends TextureRegionFactory {
	public static void a(String path) { setAssetBasePath(path); }

	public static Texture a(TextureConfig atlas, AssetManager assets, String path, int pX, int pY, int pColumns, int pRows) {
		return createTiledFromAsset(atlas, assets, path, pX, pY, pColumns, pRows);
	}
}
