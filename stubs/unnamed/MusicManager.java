package unnamed;

/**
 * Stands in for AndEngine: the music manager (MusicManager): the master volume (nothing plays).
 */
public class MusicManager {
	public float masterVolume = 1;
	public void setMasterVolume(float v) { masterVolume = v; }
	public void a(float v) { }
	public void setVolume(float v) { }
}
