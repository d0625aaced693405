package unnamed;

/**
 * Stands in for AndEngine: the camera (SmoothCamera: x, y, width, height and three speed limits it keeps).
 */
public class GameCamera extends do_ {
	protected float maxVelocityX, maxVelocityY, maxZoomFactorChange;

	public GameCamera(float pX, float pY, float pWidth, float pHeight) {
		super(pX, pY, pWidth, pHeight);
	}

	public GameCamera(float pX, float pY, float pWidth, float pHeight, float pMaxVelocityX, float pMaxVelocityY, float pMaxZoomFactorChange) {
		super(pX, pY, pWidth, pHeight);
		maxVelocityX = pMaxVelocityX; maxVelocityY = pMaxVelocityY; maxZoomFactorChange = pMaxZoomFactorChange;
	}
}
