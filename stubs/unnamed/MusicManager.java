package unnamed;

/**
 * Stands in for AndEngine: the music manager (MusicManager): it keeps the master volume.
 */
public class MusicManager {
	protected float masterVolume = 1;

	public void setMasterVolume(float v) { masterVolume = v; }
	public void a(float v) { masterVolume = v; }
	public void setVolume(float v) { masterVolume = v; }
}
