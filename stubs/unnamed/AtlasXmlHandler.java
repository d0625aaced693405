package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stands in for AndEngine: the texture pack parser (TexturePackParser): a SAX handler for a TexturePacker
 * XML atlas. The <texture file=".." type=".."> element gives the texture (opened under the
 * config name as base path, through the app's Asset*Source classes by type: pvrccz, pvrgz, pvr
 * or a bitmap) and each <textureregion id=".." x y width height rotated ..> element an entry
 * of the sizes the XML gives.
 */
public class AtlasXmlHandler extends DefaultHandler {
	private final AssetManager assets;
	private final String basePath;
	private final ParserContext context;
	private TextureConfig texture;
	private AtlasEntryMap entries = new AtlasEntryMap(16);

	public AtlasXmlHandler(AssetManager pAssets, String pBasePath, ParserContext pContext) {
		assets = pAssets;
		basePath = pBasePath == null ? "" : pBasePath;
		context = pContext;
	}

	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		String name = localName != null && localName.length() > 0 ? localName : qName;
		try {
			if ("texture".equals(name)) {
				texture = createTexture(attributes.getValue("file"), attributes.getValue("type"));
				texture.width = intOf(attributes, "width", texture.width);
				texture.height = intOf(attributes, "height", texture.height);
			} else if ("textureregion".equals(name)) {
				entries.add(new AtlasEntry(texture,
						intOf(attributes, "x", 0), intOf(attributes, "y", 0),
						intOf(attributes, "width", 0), intOf(attributes, "height", 0),
						intOf(attributes, "id", 0), attributes.getValue("src"),
						"true".equals(attributes.getValue("rotated")),
						!"false".equals(attributes.getValue("enabled")),
						intOf(attributes, "frames", 1), intOf(attributes, "columns", 1),
						intOf(attributes, "offsetx", 0), intOf(attributes, "offsety", 0)));
			}
		} catch (IOException e) {
			throw new SAXException(e);
		}
	}

	private TextureConfig createTexture(String file, String type) throws IOException {
		String path = basePath + (file == null ? "" : file);
		String t = type == null ? "" : type.toLowerCase();
		// Pixel format, filters and premultiplied alpha are fixed here, while AndEngine's parser
		// reads them from the texture element.
		if (t.equals("pvrccz")) return new AssetFrameSource(this, context, TextureFormat.RGBA_8888, new SamplingOptions(), Constants.DEFAULT, path);
		if (t.equals("pvrgz")) return new AssetRegionSource(this, context, TextureFormat.RGBA_8888, new SamplingOptions(), Constants.DEFAULT, path);
		if (t.equals("pvr")) return new AssetTileSource(this, context, TextureFormat.RGBA_8888, new SamplingOptions(), Constants.DEFAULT, path);
		// Any other type becomes a bitmap here, while AndEngine's parser rejects an unknown type.
		return new AssetPlainSource(this, context, Constants.DEFAULT, path);
	}

	static int intOf(Attributes a, String name, int fallback) {
		String v = a.getValue(name);
		if (v == null) return fallback;
		try {
			return (int) Float.parseFloat(v.trim());
		} catch (NumberFormatException e) {
			return fallback;
		}
	}

	public InputStream openAssetStream(String path) throws IOException { return assets.open(path); }

	public ParseResult getResult() { return new ParseResult(texture, entries); }
}
