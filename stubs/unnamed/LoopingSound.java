package unnamed;

/**
 * Stands in for AndEngine: the music (Music): it keeps its asset, volume, looping, position and whether it
 * plays; nothing is heard.
 */
public class LoopingSound {
	protected final String path;
	protected final boolean loaded;
	protected float volume = 1;
	protected boolean looping, playing, released;
	protected int position;

	public LoopingSound(String pPath, boolean pLoaded) { path = pPath; loaded = pLoaded; }

	public String getPath() { return path; }
	public boolean isLoaded() { return loaded; }
	public boolean isPlaying() { return playing; }
	public boolean isReleased() { return released; }
	public void play() { if (!released) playing = true; }
	public void resume() { play(); }
	public void pause() { playing = false; }
	public void stop() { playing = false; position = 0; }
	public void seekTo(int ms) { position = ms; }
	public void setVolume(float v) { volume = v; }
	public void setVolume(float left, float right) { volume = Math.max(left, right); }
	public void a(float v) { volume = v; }
	public float getVolume() { return volume; }
	public void setLooping(boolean l) { looping = l; }
	public boolean isLooping() { return looping; }
	public void release() { released = true; playing = false; }
}
