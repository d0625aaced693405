package unnamed;

/**
 * Stands in for AndEngine: the camera (Camera, with BoundCamera's bounds, SmoothCamera's chase and the HUD):
 * the rectangle of the scene that the view shows. When it chases an entity it centres on it
 * every frame, kept inside its bounds when they are on.
 */
public class do_ {
	protected float xMin, yMin, width, height;
	protected float boundsXMin, boundsYMin, boundsXMax, boundsYMax;
	protected boolean boundsEnabled, hudEnabled = true;
	protected GameScene hud;
	protected ep chaseEntity;

	public do_(float pX, float pY, float pWidth, float pHeight) {
		xMin = pX; yMin = pY; width = pWidth; height = pHeight;
	}

	public float getXMin() { return xMin; }
	public float getYMin() { return yMin; }
	public float getWidth() { return width; }
	public float getHeight() { return height; }

	public void setCenter(float cx, float cy) {
		if (boundsEnabled) {
			// With bounds narrower than the view, the left edge sits at boundsXMin. For example,
			// bounds 0 to 100 with width 200 give xMin 0. AndEngine centres on the bounds instead.
			cx = Math.max(boundsXMin + width / 2, Math.min(boundsXMax - width / 2, cx));
			cy = Math.max(boundsYMin + height / 2, Math.min(boundsYMax - height / 2, cy));
		}
		xMin = cx - width / 2;
		yMin = cy - height / 2;
	}

	public void setBounds(float x0, float y0, float x1, float y1) {
		boundsXMin = x0; boundsYMin = y0; boundsXMax = x1; boundsYMax = y1;
	}
	public void setBoundsEnabled(boolean b) { boundsEnabled = b; }
	public void setChaseEntity(ep e) { chaseEntity = e; }
	public void follow(ep e) { chaseEntity = e; }
	public ep getChaseEntity() { return chaseEntity; }

	public void setHUD(GameScene pHud) { hud = pHud; }
	public void a(GameScene pHud) { hud = pHud; }
	public void setHud(GameScene pHud) { hud = pHud; }
	public void setPhysicsWorld(GameScene pHud) { hud = pHud; }
	public GameScene getHUD() { return hud; }
	public void setHudEnabled(boolean e) { hudEnabled = e; }

	/** One frame: centres on the chased entity, then updates the HUD. */
	public void onUpdate(float seconds) {
		if (chaseEntity != null) {
			float[] c = chaseEntity.getSceneCenterCoordinates();
			setCenter(c[0], c[1]);
		}
		if (hud != null) hud.onEngineUpdate(seconds);
	}
}
