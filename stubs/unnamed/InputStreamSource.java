package unnamed;

import java.io.IOException;
import java.io.InputStream;

/**
 * Stands in for AndEngine: the stream opener (IInputStreamOpener), as the texture pack parser uses it.
 */
public interface InputStreamSource {
	InputStream openStream() throws IOException;
}
