package unnamed;

import android.util.Log;

/**
 * Stands in for AndEngine: the debug log (Debug): errors go to Android's log.
 */
public final class ErrorLogger {
	private ErrorLogger() { }

	public static void log(Throwable t) { Log.e("AndEngine", t == null ? "null" : String.valueOf(t.getMessage()), t); }
}
