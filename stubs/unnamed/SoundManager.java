package unnamed;

/**
 * Stands in for AndEngine: the sound manager (SoundManager): it keeps the master volume.
 */
public class SoundManager {
	protected float masterVolume = 1;

	public void setMasterVolume(float v) { masterVolume = v; }
	public void a(float v) { masterVolume = v; }
	public void setVolume(float v) { masterVolume = v; }
}
