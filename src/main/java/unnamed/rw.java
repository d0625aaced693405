package unnamed;

import richard.gamestudio.team.son.GameUtils;

/**
 * Bắn Cá's math helpers. Angles are in degrees with 0 pointing up (+y); b() turns clockwise like an
 * entity's rotation, a(x, y, cx, cy) counter-clockwise in [0, 360), so that the caller's rotation
 * is its negation: up to 90 left of the vertical, from 270 right of it.
 */
public class rw {
	/**
	 * Random int, both ends included.
	 */
	public static int a(int min, int max) {
		return GameUtils.randomInt(min, max);
	}

	/**
	 * Counter-clockwise angle of (x, y) seen from the base (baseX, baseY), in [0, 360).
	 */
	public static float a(float x, float y, float baseX, float baseY) {
		float angle = -b(baseX, baseY, x, y);
		// b() of 90 (right) gives -90, which becomes 270. b() of -45 gives 45.
		return angle < 0 ? angle + 360 : angle;
	}

	/**
	 * Heading from (x1, y1) to (x2, y2) as a rotation: 0 up, positive clockwise, in (-180, 180].
	 */
	public static float b(float x1, float y1, float x2, float y2) {
		// x and y are swapped in atan2 so that 0 is up. (0,0) to (1,0) gives 90, to the right,
		// which is clockwise.
		return (float) Math.toDegrees(Math.atan2(x2 - x1, y2 - y1));
	}

	public static float c(float x1, float y1, float x2, float y2) {
		return GameUtils.distanceBetween(x1, y1, x2, y2);
	}

	/**
	 * Takes the sprite off the scene.
	 */
	public static void a(gj sprite) {
		GameUtils.resetSprite(sprite);
	}
}
