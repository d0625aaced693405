package unnamed;

/**
 * Stands in for AndEngine: the music (Music), obfuscated name.
 */
public class cy extends MusicTrack {
	public cy(String pPath, boolean pLoaded) { super(pPath, pLoaded); }
}
