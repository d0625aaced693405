package unnamed;

/**
 * Stands in for AndEngine: the engine options (EngineOptions), readable name.
 */
public class EngineSettings extends eb {
	public EngineSettings(boolean pFullscreen, ee pOrientation, ej pPolicy, do_ pCamera) {
		super(pFullscreen, pOrientation, pPolicy, pCamera);
	}
}
