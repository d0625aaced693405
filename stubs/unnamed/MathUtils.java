package unnamed;

import java.util.Random;

/**
 * Stands in for AndEngine: the math helpers (MathUtils).
 */
public class MathUtils {
	private static final Random RANDOM = new Random();

	public static float distance(float x1, float y1, float x2, float y2) { return (float) Math.hypot(x2 - x1, y2 - y1); }
	/** A whole number from min to max, both included. */
	public static int random(int min, int max) { return min + RANDOM.nextInt(max - min + 1); }
}
