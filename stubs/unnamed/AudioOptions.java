package unnamed;

/**
 * Stands in for AndEngine: the audio options (AudioOptions): whether sound and music are needed.
 */
public class AudioOptions {
	protected boolean needsSound, needsMusic;

	public AudioOptions b(boolean s) { needsSound = s; return this; }
	public AudioOptions a(boolean m) { needsMusic = m; return this; }
	public AudioOptions setNeedsSound(boolean s) { needsSound = s; return this; }
	public AudioOptions setNeedsMusic(boolean m) { needsMusic = m; return this; }
}
