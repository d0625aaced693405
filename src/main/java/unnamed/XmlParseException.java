/*
 * Checked SAXException subtype that AtlasLoader throws for parse and asset-loading failures, with
 * an optional message and cause.
 */
package unnamed;

import org.xml.sax.SAXException;

public class XmlParseException extends SAXException {
	public XmlParseException() {
		super();
	}

	public XmlParseException(Exception e) {
		super(e);
	}

	public XmlParseException(String message) {
		super(message);
	}

	public XmlParseException(String message, Exception e) {
		super(message, e);
	}
}
