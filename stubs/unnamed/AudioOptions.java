package unnamed;

/**
 * Stands in for AndEngine: the audio options (AudioOptions): whether sound and music are needed (nothing
 * plays).
 */
public class AudioOptions {
	/**
	 * The argument is ignored, while AndEngine's options store whether sound or music is needed.
	 */
	public AudioOptions b(boolean s) { return this; }
	public AudioOptions a(boolean m) { return this; }
	public AudioOptions setNeedsSound(boolean s) { return this; }
	public AudioOptions setNeedsMusic(boolean m) { return this; }
}
