package unnamed;

/**
 * Stands in for AndEngine: the sound (Sound): it keeps its volume and whether it plays; nothing
 * is heard. It counts as loaded when its asset could be opened.
 */
public class SoundClip {
	protected final boolean loaded;
	protected float volume = 1;
	protected boolean playing;

	public SoundClip(String pPath, boolean pLoaded) { loaded = pLoaded; }

	public boolean isLoaded() { return loaded; }
	public boolean isPlaying() { return playing; }
	public void play() { playing = true; }
	public void d() { play(); }
	public void setVolume(float v) { volume = v; }
	public void a(float v) { volume = v; }
	public float getVolume() { return volume; }
}
