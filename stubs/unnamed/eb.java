package unnamed;

/**
 * Stands in for AndEngine: the engine options (EngineOptions): full screen, orientation, resolution policy,
 * camera, wake lock, touch options and audio options.
 */
public class eb {
	public final boolean fullscreen;
	public final ee orientation;
	public final ej resolutionPolicy;
	public final do_ camera;
	protected eh wakeLock;
	protected final TouchOptions touchOptions = new TouchOptions();
	protected final AudioOptions audioOptions = new AudioOptions();

	public eb(boolean pFullscreen, ee pOrientation, ej pPolicy, do_ pCamera) {
		fullscreen = pFullscreen;
		orientation = pOrientation;
		resolutionPolicy = pPolicy;
		camera = pCamera;
	}

	public void setWakeLockOptions(eh w) { wakeLock = w; }
	public void setWakeLockMode(eh w) { wakeLock = w; }
	public void a(eh w) { wakeLock = w; }
	public TouchOptions getTouchOptions() { return touchOptions; }
	public TouchOptions getTouchSettings() { return touchOptions; }
	public TouchOptions c() { return touchOptions; }
	public AudioOptions getAudioOptions() { return audioOptions; }
	public AudioOptions getAudioSettings() { return audioOptions; }
	public AudioOptions d() { return audioOptions; }
}
