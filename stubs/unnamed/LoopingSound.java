package unnamed;

/**
 * Stands in for AndEngine: the music (Music): it keeps its volume, looping, position and whether it
 * plays; nothing is heard.
 */
public class LoopingSound {
	protected float volume = 1;
	protected boolean looping, playing, released;
	protected int position;

	public LoopingSound(String pPath, boolean pLoaded) { }

	public boolean isPlaying() { return playing; }
	/**
	 * Ignored after release; AndEngine's Music throws instead.
	 */
	public void play() { if (!released) playing = true; }
	public void pause() { playing = false; }
	public void stop() { playing = false; position = 0; }
	public void seekTo(int ms) { position = ms; }
	public void setVolume(float v) { volume = v; }
	public void a(float v) { volume = v; }
	public float getVolume() { return volume; }
	public void setLooping(boolean l) { looping = l; }
	public void release() { released = true; playing = false; }
}
