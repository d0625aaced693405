package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * Stands in for AndEngine: the stream helpers (StreamUtils).
 */
public final class StreamUtils {
	private StreamUtils() { }

	public static void closeQuietly(Closeable c) {
		if (c == null) return;
		try { c.close(); } catch (IOException ignored) { }
	}
}
