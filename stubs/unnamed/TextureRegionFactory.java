package unnamed;

import android.content.Context;
import android.content.res.AssetManager;

/**
 * Stands in for AndEngine: the texture region factory (BitmapTextureAtlasTextureRegionFactory): it makes a
 * region of an atlas from an asset image (under the base path), sized as the image's header
 * says (0 x 0 when the asset is missing), split into the tile grid given.
 */
public class TextureRegionFactory {
	protected static String assetBasePath = "";

	/**
	 * Null becomes an empty path here. AndEngine throws unless the path ends in a slash.
	 */
	public static void setAssetBasePath(String path) { assetBasePath = path == null ? "" : path; }

	public static Texture createFromAsset(TextureConfig atlas, Context context, String path) {
		return createTiledFromAsset(atlas, context.getAssets(), path, 0, 0, 1, 1);
	}

	public static Texture createFromAsset(TextureConfig atlas, AssetManager assets, String path, int pX, int pY, int pColumns, int pRows) {
		return createTiledFromAsset(atlas, assets, path, pX, pY, pColumns, pRows);
	}

	public static Texture createTiledFromAsset(TextureConfig atlas, AssetManager assets, String path, int pX, int pY, int pColumns, int pRows) {
		int[] size = ImageSize.ofAsset(assets, assetBasePath + path);
		Texture region = new Texture(atlas, pX, pY, size[0], size[1], pColumns, pRows, false);
		if (atlas instanceof kb) ((kb) atlas).addRegion(region);
		return region;
	}

	/** A region the size of the source, at x, y on the atlas. */
	public static Texture createRegion(TextureConfig atlas, BaseBitmapSource source, int pX, int pY) {
		if (atlas instanceof jz) ((jz) atlas).addTextureAtlasSource(source, pX, pY);
		return new Texture(atlas, pX, pY, source.width, source.height);
	}

	/** A region covering the whole of a texture read from a stream. */
	public static Texture createRegion(StreamTexture texture) {
		texture.readSize();
		return new Texture(texture, 0, 0, texture.getWidth(), texture.getHeight());
	}
}
