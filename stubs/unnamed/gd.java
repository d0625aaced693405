package unnamed;

/**
 * Stands in for AndEngine: the animated sprite's animation listener (IAnimationListener): the animated sprite
 * calls a(gc, loops) when it starts, a(gc, oldTile, newTile) on each frame, b(gc, remaining,
 * initial) after each loop and a(gc) when it finishes.
 */
public interface gd {
	void a(gc sprite);
	void a(gc sprite, int initialLoopCount);
	void a(gc sprite, int oldFrameIndex, int newFrameIndex);
	void b(gc sprite, int remainingLoopCount, int initialLoopCount);
}
