package unnamed;

/**
 * Stands in for AndEngine: the camera (SmoothCamera: x, y, width and height; it takes three speed limits and uses none).
 */
public class GameCamera extends do_ {
	public GameCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public GameCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
	}
}
