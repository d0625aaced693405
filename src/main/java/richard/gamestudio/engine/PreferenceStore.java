/*
 * Static helpers read and write the app's settings in one private SharedPreferences file, which
 * prefs opens by name on each call, so every getter and setter sees the same store. Each getter
 * gives its own default for a missing key, and each setter commits its one change at once.
 */
package richard.gamestudio.engine;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, kept in one SharedPreferences file. Missing keys read as false, 0 or null.
 */
public class PreferenceStore {
    static SharedPreferences prefs(Context context) {
        // Every call asks the context for the file again. The name and the private mode must stay
        // the same, or values stored earlier can no longer be read.
        return context.getSharedPreferences("bigfun", Context.MODE_PRIVATE);
    }

    public static boolean getBoolean2(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static boolean getBoolean(Context context, String key) {
        // Delegates to getBoolean2, so both names read the same key with false as the default.
        return getBoolean2(context, key);
    }

    public static int getInt2(Context context, String key) {
        return prefs(context).getInt(key, 0);
    }

    public static int getIntWithDefault(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static long getLong2(Context context, String key) {
        return prefs(context).getLong(key, 0L);
    }

    public static String getString2(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // commit writes to storage before it returns, on the calling thread, and the boolean it
        // returns is not used.
        prefs(context).edit().putBoolean(key, value).commit();
    }

    public static void putInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).commit();
    }

    public static void putLong(Context context, String key, long value) {
        prefs(context).edit().putLong(key, value).commit();
    }

    /** A null value removes the key, so it reads as null again. */
    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).commit();
    }
}
