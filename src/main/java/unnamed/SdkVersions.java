package unnamed;

import android.os.Build;

/**
 * Provides some sugar to SDK version checks.
 */
public final class SdkVersions {
	/**
	 * These flags are evaluated once when the class loads. SDK_INT stays the same while the
	 * process runs.
	 */
	public static final boolean sdkAtLeast5 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ECLAIR;
	public static final boolean sdkAtLeast8 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO;
	public static final boolean sdkAtLeast9 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD;
	public static final boolean sdkAtLeast11 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB; // 11
	public static final boolean sdkAtLeast14 = android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH; // 14

	/**
	 * Is current SDK between including given {@code atLeastSdk} and lower including given {@code atMostSdk}?
	 *
	 * @param atLeastSdk lower boundary
	 * @param atMostSdk  upper boundary
	 * @return {@code true} if current SDK is inside given boundaries, {@code false} otherwise
	 */
	public static boolean isSdkInRange( int atLeastSdk, int atMostSdk ) {
		// Both bounds are inclusive. If atLeastSdk is greater than atMostSdk, the result is always
		// false.
		return android.os.Build.VERSION.SDK_INT >= atLeastSdk
				&&
				android.os.Build.VERSION.SDK_INT <= atMostSdk;
	}

	/**
	 * @see android.os.Build.VERSION#SDK_INT
	 */
	public static boolean isSdkAtLeast( int atLeastSdk ) {
		// Same test as the sdkAtLeast flags, but for any level.
		return android.os.Build.VERSION.SDK_INT >= atLeastSdk;
	}

	/**
	 * @see android.os.Build.VERSION#SDK_INT
	 */
	public static boolean isSdkAtMost( int atMostSdk ) {
		return android.os.Build.VERSION.SDK_INT <= atMostSdk;
	}
}
