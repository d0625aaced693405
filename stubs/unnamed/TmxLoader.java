/*
 * Parses a TMX map from the assets with SAX into its size, object groups and their objects; unlike
 * AndEngine's TMXLoader, it reads no tilesets, tile layers or properties.
 */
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
 * Stands in for AndEngine: the TMX loader (TMXLoader): it parses a map file from the assets (SAX) into the map's
 * size and its object groups with their objects (x, y, height).
 */
public class TmxLoader {
	protected final AssetManager assets;

	/**
	 * Only the asset manager is kept; the texture options and other arguments are ignored.
	 */
	public TmxLoader(AssetManager pAssets, TextureOptions pTextures, ju pOptions, GameEnvironment pVbom) {
		assets = pAssets;
	}

	public TiledMap load(String path) throws ResourceException {
		InputStream in = null;
		try {
			in = assets.open(path);
			return load(in);
		} catch (IOException e) {
			throw new ResourceException("Could not load TMX map: " + path, e);
		} finally {
			StreamUtils.closeQuietly(in);
		}
	}

	public TiledMap load(InputStream in) throws ResourceException {
		final TiledMap[] map = new TiledMap[1];
		try {
			SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
				private MapLayer group;
				private MapObject object;

				@Override
				public void startElement(String uri, String localName, String qName, Attributes a) {
					String name = localName != null && localName.length() > 0 ? localName : qName;
					if ("map".equals(name)) {
						map[0] = new TiledMap(intOf(a, "width"), intOf(a, "height"), intOf(a, "tilewidth"), intOf(a, "tileheight"));
					} else if ("objectgroup".equals(name) && map[0] != null) {
						group = new MapLayer(a.getValue("name"), intOf(a, "width"), intOf(a, "height"));
						map[0].objectGroups.add(group);
					} else if ("object".equals(name) && group != null) {
						object = new MapObject(intOf(a, "x"), intOf(a, "y"), intOf(a, "width"), intOf(a, "height"), a.getValue("name"), a.getValue("type"));
						group.objects.add(object);
					}
				}

				@Override
				public void endElement(String uri, String localName, String qName) {
					String name = localName != null && localName.length() > 0 ? localName : qName;
					if ("object".equals(name)) object = null;
					else if ("objectgroup".equals(name)) group = null;
				}
			});
		} catch (IOException e) {
			throw new ResourceException("Could not read TMX map", e);
		} catch (SAXException e) {
			throw new ResourceException("Could not parse TMX map", e);
		} catch (ParserConfigurationException e) {
			throw new ResourceException("No XML parser for TMX map", e);
		}
		if (map[0] == null) throw new ResourceException("No <map> element in TMX map", null);
		return map[0];
	}

	/**
	 * A missing or unreadable attribute gives 0 here.
	 */
	static int intOf(Attributes a, String name) {
		String v = a.getValue(name);
		if (v == null) return 0;
		try {
			return Math.round(Float.parseFloat(v.trim()));
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
