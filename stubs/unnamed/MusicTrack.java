package unnamed;

/**
 * Stands in for AndEngine: the music (Music), readable name.
 */
public class MusicTrack extends LoopingSound {
	public MusicTrack(String pPath, boolean pLoaded) { super(pPath, pLoaded); }
}
