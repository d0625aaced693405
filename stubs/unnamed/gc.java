/*
 * Moves the tile index forward based on elapsed time. Each stepAnimation call adds milliseconds to
 * frameTime. While frameTime covers the current frame's duration, the sprite advances through
 * frames. At the end of frames it wraps around while loops is negative (endless) or positive, and
 * stops once loops is zero. start resets the counters and sets the first tile, and the listener
 * hears of the start on the first step after that.
 */
package unnamed;

/**
 * Stands in for AndEngine: the animated sprite (AnimatedSprite): it steps through the tiles of its region
 * over the given frame durations, looping or not, and tells its animation listener (gd) when
 * the animation starts (a(gc,int)), changes frame (a(gc,int,int)), ends a loop (b(gc,int,int))
 * and finishes (a(gc)).
 */
public class gc extends ImageSprite {
	private long[] durations;
	private int[] frames;
	private int loops, initialLoops, position;
	private float frameTime;
	private boolean running, startPending;
	private gd listener;

	public gc(float pX, float pY, SpriteRegion pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion, pVbom);
	}

	/** Every tile for frameMs each, looping until stopped. */
	public void animate(long frameMs) { animate(frameMs, true); }
	public void animate(long frameMs, boolean loop) { animate(frameMs, loop, null); }
	public void animate(long frameMs, boolean loop, gd pListener) {
		long[] d = new long[getTileCount()];
		java.util.Arrays.fill(d, frameMs);
		animate(d, 0, d.length - 1, loop, pListener);
	}
	public void animate(long[] frameMs, int first, int last, boolean loop) { animate(frameMs, first, last, loop, null); }
	public void animate(long[] frameMs, int first, int last, boolean loop, gd pListener) {
		int[] f = new int[Math.max(1, last - first + 1)];
		for (int k = 0; k < f.length; k++) f[k] = first + k;
		start(frameMs, f, first, loop ? -1 : 0, pListener);
	}
	public void animate(long[] frameMs, int[] frameIndices) { start(frameMs, frameIndices, 0, -1, null); }

	public void a(long frameMs) { animate(frameMs); }
	public void a(long frameMs, boolean loop, gd pListener) { animate(frameMs, loop, pListener); }
	public void a(long[] frameMs, int first, int last, boolean loop) { animate(frameMs, first, last, loop); }
	public void a(long[] frameMs, int first, int last, boolean loop, gd pListener) { animate(frameMs, first, last, loop, pListener); }
	public void setAnimation(long[] frameMs, int first, int last, boolean loop) { animate(frameMs, first, last, loop); }
	public void setFrames(long[] frameMs, int first, int last, boolean loop) { animate(frameMs, first, last, loop); }
	public void vibrate(long[] frameMs, int first, int last, boolean loop, gd pListener) { animate(frameMs, first, last, loop, pListener); }

	private void start(long[] frameMs, int[] frameIndices, int first, int loopCount, gd pListener) {
		durations = frameMs;
		if (frameIndices == null && frameMs != null) {
			frameIndices = new int[frameMs.length];
			for (int k = 0; k < frameIndices.length; k++) frameIndices[k] = first + k;
		}
		frames = frameIndices;
		loops = initialLoops = loopCount;
		listener = pListener;
		position = 0;
		frameTime = 0;
		running = durations != null && durations.length > 0;
		startPending = running;
		if (running) setCurrentTileIndex(frames[0]);
	}

	public void stopAnimation() { running = false; }
	public void stopAnimation(int tile) { running = false; setCurrentTileIndex(tile); }
	public void aa() { stopAnimation(); }

	@Override
	void stepAnimation(float seconds) {
		if (!running) return;
		if (startPending) {
			startPending = false;
			if (listener != null) listener.a(this, initialLoops);
		}
		frameTime += seconds * 1000f;
		int count = frames.length;
		while (running && frameTime >= durations[Math.min(position, durations.length - 1)]) {
			frameTime -= durations[Math.min(position, durations.length - 1)];
			int old = getCurrentTileIndex();
			position++;
			if (position >= count) {
				if (loops == 0) {
					running = false;
					if (listener != null) listener.a(this);
					return;
				}
				if (loops > 0) loops--;
				if (listener != null) listener.b(this, loops, initialLoops);
				position = 0;
			}
			setCurrentTileIndex(frames[position]);
			if (listener != null) listener.a(this, old, getCurrentTileIndex());
		}
	}
}
