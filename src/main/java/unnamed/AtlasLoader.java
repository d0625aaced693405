/*
 * Parses an atlas XML description with a SAX reader whose content handler, an AtlasXmlHandler
 * built from the asset manager, configuration name and context, gathers the result. loadFromAsset
 * opens an asset and passes it to parseStream, which closes whatever stream it is given. SAX and
 * I/O failures reach the caller as XmlParseException.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

public class AtlasLoader {
	/**
	 * {@link AssetManager} to be used for opening asset files.
	 */
	private final AssetManager assets;

	/**
	 * Context passed to the XML handler.
	 */
	private final ParserContext context;

	public AtlasLoader(AssetManager assets, ParserContext context ) {
		this.assets = assets;
		this.context = context;
	}

	public ParseResult parseStream( InputStream inputStream, String configName) throws XmlParseException {
		try {
			final SAXParserFactory factory = SAXParserFactory.newInstance();
			final SAXParser parser = factory.newSAXParser();
			final XMLReader xr = parser.getXMLReader();

			final AtlasXmlHandler atlasXmlHandler = new AtlasXmlHandler( assets, configName, context );
			xr.setContentHandler( atlasXmlHandler );
			xr.setEntityResolver( new EntityResolver() {
				@Override
				public InputSource resolveEntity( String publicId, String systemId ) {
					// external entities are never loaded
					return new InputSource( new StringReader( "" ) );
				}
			} );

			// The handler's result is read only after parse returns without throwing.
			InputSource inputSource = new InputSource(new BufferedInputStream( inputStream ));
			xr.parse( inputSource );
			return atlasXmlHandler.getResult();

		} catch ( SAXException e ) {
			throw new XmlParseException( e );
		} catch ( ParserConfigurationException ignore ) {
			// When the parser cannot be configured, the method returns null instead of throwing,
			// so callers must check for a null result.
			return null;
		} catch ( IOException e ) {
			throw new XmlParseException( e );
		} finally {
			// Runs on success, on null return and on every thrown exception, so the caller's
			// stream is always closed here.
			StreamUtils.closeQuietly(inputStream);
		}
	}

	public ParseResult loadFromAsset(String assetPath, String configName ) throws XmlParseException {
		try {
			// The stream opened here is closed by parseStream's finally block; only a failure of
			// assets.open itself reaches the catch below.
			return parseStream( assets.open( assetPath ) , configName );
		} catch ( IOException e ) {
			throw new XmlParseException(
					"Could not load " + getClass().getSimpleName() + " data from asset: " + assetPath,
					e
			);
		}
	}
}
