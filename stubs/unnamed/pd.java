package unnamed;

import android.content.res.AssetManager;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Stands in for AndEngine: the texture pack loader (TexturePackLoader): it parses a TexturePacker XML atlas
 * from the assets (SAX): <texture file=".." [width height]> gives the texture, opened under
 * the base path (its size from the image's header unless the XML gives it), and each
 * <textureregion id x y width height [rotated src]> a region of the sizes the XML gives.
 */
public class pd {
	protected final AssetManager assets;
	protected final ParserContext manager;

	public pd(AssetManager pAssets, ParserContext pManager) { assets = pAssets; manager = pManager; }

	public pc a(String path, final String basePath) throws pm {
		final pl library = new pl();
		final TextureConfig[] texture = new TextureConfig[1];
		InputStream in = null;
		try {
			in = assets.open(path);
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				@Override
				public void startElement(String uri, String localName, String qName, Attributes a) {
					String name = localName != null && localName.length() > 0 ? localName : qName;
					// Other tags are skipped here, while AndEngine's parser throws on an
					// unexpected tag.
					if ("texture".equals(name)) {
						final String file = (basePath == null ? "" : basePath) + a.getValue("file");
						StreamTexture t = new BasePlainLoader(manager, Constants.DEFAULT) {
							@Override
							protected InputStream openStream() throws IOException { return assets.open(file); }
						};
						t.width = AtlasXmlHandler.intOf(a, "width", 0);
						t.height = AtlasXmlHandler.intOf(a, "height", 0);
						t.readSize();
						texture[0] = t;
					} else if ("textureregion".equals(name)) {
						library.put(new pk(texture[0], AtlasXmlHandler.intOf(a, "x", 0), AtlasXmlHandler.intOf(a, "y", 0),
								AtlasXmlHandler.intOf(a, "width", 0), AtlasXmlHandler.intOf(a, "height", 0),
								AtlasXmlHandler.intOf(a, "id", 0), a.getValue("src"), "true".equals(a.getValue("rotated"))));
					}
				}
			});
		} catch (IOException e) {
			throw new pm("Could not load texture pack: " + path, e);
		} catch (SAXException e) {
			throw new pm("Could not parse texture pack: " + path, e);
		} catch (ParserConfigurationException e) {
			throw new pm("No XML parser for texture pack: " + path, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
		return new pc(texture[0], library);
	}
}
