package unnamed;

/**
 * Stands in for AndEngine: the sound (Sound), obfuscated name.
 */
public class dd extends SoundClip {
	public dd(String pPath, boolean pLoaded) { super(pPath, pLoaded); }
}
