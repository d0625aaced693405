package unnamed;

/**
 * Stands in for AndEngine: the music manager (MusicManager): the master volume (nothing plays).
 */
public class MusicManager {
	/**
	 * Ignored here; AndEngine applies it to every registered music.
	 */
	public void setMasterVolume(float v) { }
	public void a(float v) { }
	public void setVolume(float v) { }
}
