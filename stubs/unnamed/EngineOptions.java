package unnamed;

/**
 * Stands in for AndEngine: the engine options (EngineOptions), readable name.
 */
public class EngineOptions extends eb {
	public EngineOptions(boolean pFullscreen, ee pOrientation, ej pPolicy, do_ pCamera) {
		super(pFullscreen, pOrientation, pPolicy, pCamera);
	}
}
