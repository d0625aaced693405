package unnamed;

/**
 * Stands in for AndEngine: the engine options (EngineOptions): orientation, camera, touch options and
 * audio options; full screen, resolution policy and wake lock are taken, as nothing is drawn.
 */
public class eb {
	public final ee orientation;
	public final do_ camera;
	protected final TouchOptions touchOptions = new TouchOptions();
	protected final AudioOptions audioOptions = new AudioOptions();

	public eb(boolean pFullscreen, ee pOrientation, ej pPolicy, do_ pCamera) {
		orientation = pOrientation;
		camera = pCamera;
	}

	public void setWakeLockOptions(eh w) { }
	public void setWakeLockMode(eh w) { }
	public void a(eh w) { }
	public TouchOptions getTouchOptions() { return touchOptions; }
	public TouchOptions getTouchSettings() { return touchOptions; }
	public TouchOptions c() { return touchOptions; }
	public AudioOptions getAudioOptions() { return audioOptions; }
	public AudioOptions getAudioSettings() { return audioOptions; }
	public AudioOptions d() { return audioOptions; }
}
