package unnamed;

import android.content.res.AssetManager;
import android.graphics.Typeface;

/**
 * Stands in for AndEngine: the font factory (FontFactory): a font of the given typeface (or asset font under
 * the base path; the default typeface when it cannot be read), size and colour.
 */
public class FontFactory {
	protected static String assetBasePath = "";

	public static void setAssetBasePath(String path) { assetBasePath = path == null ? "" : path; }

	public static Font create(FontManager fonts, TextureOptions textures, int width, int height, Typeface typeface, float size, int color) {
		// Texture size and options are ignored, while AndEngine renders glyphs onto a texture of
		// that size.
		return new Font(typeface, size, color);
	}
	public static Font createFont(FontManager fonts, TextureOptions textures, int width, int height, Typeface typeface, float size, int color) {
		return create(fonts, textures, width, height, typeface, size, color);
	}
	public static Font a(FontManager fonts, TextureOptions textures, int width, int height, Typeface typeface, float size, int color) {
		return create(fonts, textures, width, height, typeface, size, color);
	}

	public static Font createFromAsset(FontManager fonts, TextureOptions textures, int width, int height, ju options, AssetManager assets, String path, float size, boolean antialias, int color) {
		return new Font(typefaceOf(assets, path), size, color);
	}
	public static Font a(FontManager fonts, TextureOptions textures, int width, int height, ju options, AssetManager assets, String path, float size, boolean antialias, int color) {
		return createFromAsset(fonts, textures, width, height, options, assets, path, size, antialias, color);
	}

	/** A stroked font from an asset: the stroke width and colour are kept as nothing is drawn. */
	public static Font createStrokeFromAsset(FontManager fonts, TextureConfig texture, AssetManager assets, String path, float size, boolean antialias, int color, float strokeWidth, int strokeColor) {
		// The stroke is dropped, while AndEngine returns a StrokeFont that draws outlined glyphs.
		return new Font(typefaceOf(assets, path), size, color);
	}
	public static Font a(FontManager fonts, TextureConfig texture, AssetManager assets, String path, float size, boolean antialias, int color, float strokeWidth, int strokeColor) {
		return createStrokeFromAsset(fonts, texture, assets, path, size, antialias, color, strokeWidth, strokeColor);
	}

	static Typeface typefaceOf(AssetManager assets, String path) {
		try {
			return Typeface.createFromAsset(assets, assetBasePath + path);
		} catch (RuntimeException e) {
			return Typeface.DEFAULT;
		}
	}
}
