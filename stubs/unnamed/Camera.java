package unnamed;

/**
 * Stands in for AndEngine: the camera (Camera/BoundCamera), readable name.
 */
public class Camera extends do_ {
	public Camera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}
}
