package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: the stream opener (IInputStreamOpener): open() gives the image's stream.
 */
public interface StreamOpener {
	InputStream open() throws IOException;
}
