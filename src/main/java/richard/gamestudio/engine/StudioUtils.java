package richard.gamestudio.engine;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

/**
 * Number and date formatting shared by the screens and games.
 */
public class StudioUtils {
    static final Random random = new Random();

    /** Digits grouped by threes with dots: 1234567 gives "1.234.567". */
    public static String formatThousands(long value) {
        return String.format("%,d", value).replace(',', '.');
    }

    /** A non-negative amount in K, M or B: 999 gives "999", 1500 "1.5K", 2000000 "2M". */
    public static String formatMagnitude(long value) {
        String[] units = {"", "K", "M", "B"};
        int unit = 0;
        double shown = value;
        // Stops at B, so 5000000000000 gives "5000B".
        while (shown >= 1000 && unit < units.length - 1) {
            shown /= 1000;
            unit++;
        }
        // Truncates rather than rounds: 1999 gives "1.9K", not "2K".
        long tenths = (long) (shown * 10);
        return (tenths % 10 == 0 ? String.valueOf(tenths / 10) : (tenths / 10) + "." + (tenths % 10)) + units[unit];
    }

    /** formatMagnitude with the sign in front: -1500 gives "-1.5K". */
    public static String formatWithSuffix(long value) {
        return value < 0 ? "-" + formatMagnitude(-value) : formatMagnitude(value);
    }

    public static String formatDate(long millis) {
        // Uses the device's time zone and default locale. A new formatter per call means threads
        // never share one SimpleDateFormat.
        return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(new Date(millis));
    }

    public static String formatDateOnly(long millis) {
        return new SimpleDateFormat("dd/MM/yyyy").format(new Date(millis));
    }

    /** 10 to the given power: 0 gives 1, 3 gives 1000. */
    public static long powerOfTen(int exponent) {
        // A negative exponent gives 1; above 18 the long overflows.
        long result = 1;
        for (int i = 0; i < exponent; i++) {
            result *= 10;
        }
        return result;
    }

    /** A random int from low (included) to high (excluded). */
    public static int randomAbsInRange(int low, int high) {
        // high must be above low; equal bounds throw ArithmeticException at the modulo.
        return low + Math.abs(random.nextInt() % (high - low));
    }
}
