/*
 * Writes error-level log entries tagged with the calling class's simple name, the method name and
 * the source line, all taken from the current thread's stack trace.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
	private static String tag = "Debug";
	private static String className = "Deubg";
	private static String methodName = "null";
	private static int lineNumber = 0;
	// Logs the message tagged with the caller's class, method and line number
	public static void log(String message){
		// On Android, frames 0 and 1 belong to the stack-trace calls and frame 2 to log itself, so
		// frame 3 is the caller.
		tag = Thread.currentThread().getStackTrace()[3].getClassName();
		// Keeps only the text after the last dot, so a.b.Foo becomes Foo; a name without a dot
		// stays whole because lastIndexOf returns -1.
		className = tag.substring(tag.lastIndexOf(".") + 1);
		methodName = Thread.currentThread().getStackTrace()[3].getMethodName();
		lineNumber = Thread.currentThread().getStackTrace()[3].getLineNumber();
		Log.e("Tag "+className+"."+methodName+"():"+lineNumber, message);
	}
	
	
}
