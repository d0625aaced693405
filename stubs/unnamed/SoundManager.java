package unnamed;

/**
 * Stands in for AndEngine: the sound manager (SoundManager): the master volume (nothing plays).
 */
public class SoundManager {
	/**
	 * These are ignored here. AndEngine applies the master volume to all its sounds.
	 */
	public void setMasterVolume(float v) { }
	public void a(float v) { }
	public void setVolume(float v) { }
}
