package unnamed;

/**
 * Stands in for AndEngine: the sound (Sound): it keeps its asset, volume, looping and whether it plays; nothing
 * is heard. It counts as loaded when its asset could be opened.
 */
public class SoundClip {
	protected final String path;
	protected final boolean loaded;
	protected float volume = 1, rate = 1;
	protected boolean looping, playing, released;
	protected int playCount;

	public SoundClip(String pPath, boolean pLoaded) { path = pPath; loaded = pLoaded; }

	public String getPath() { return path; }
	public boolean isLoaded() { return loaded; }
	public boolean isPlaying() { return playing; }
	public int getPlayCount() { return playCount; }
	public void play() { if (!released) { playing = true; playCount++; } }
	public void d() { play(); }
	public void stop() { playing = false; }
	public void pause() { playing = false; }
	public void resume() { if (!released) playing = true; }
	public void setVolume(float v) { volume = v; }
	public void setVolume(float left, float right) { volume = Math.max(left, right); }
	public void a(float v) { volume = v; }
	public float getVolume() { return volume; }
	public void setLooping(boolean l) { looping = l; }
	public boolean isLooping() { return looping; }
	public void setRate(float r) { rate = r; }
	public void release() { released = true; playing = false; }
}
