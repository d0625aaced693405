package unnamed;

/**
 * Stands in for AndEngine: the area touch listener (IOnAreaTouchListener): when a scene has one, a hit
 * touch area is first offered to onTouch(event, area, localX, localY).
 */
public interface TouchAreaListener {
	boolean onTouch(TouchEvent event, Drawable area, float localX, float localY);
}
