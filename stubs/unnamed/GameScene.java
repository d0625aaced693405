package unnamed;

import java.util.ArrayList;

/**
 * Stands in for AndEngine: the scene (Scene): the root entity the engine updates and touches. It keeps its
 * registered touch areas, its scene touch listener (fv), its area touch listener and its
 * background. A touch goes to the shown touch areas whose bounds hold the scene point, first
 * registered first as AndEngine's default (back to front), until one's onAreaTouched(event,
 * localX, localY) hook returns true, else to the scene touch listener.
 */
public class GameScene extends Entity {
	protected final ArrayList<fw> touchAreas = new ArrayList<fw>();
	protected fv sceneTouchListener;
	protected TouchAreaListener areaTouchListener;
	protected ColorBackground background;
	protected boolean touchEnabled = true, bindingOnActionDown;
	/**
	 * One bound area is kept for all pointers, where AndEngine's Scene binds an area per pointer
	 * ID.
	 */
	private ep boundArea;

	public GameScene() { }

	/**
	 * Null and repeated areas are skipped here, where AndEngine's Scene adds every area to its
	 * list.
	 */
	public void registerTouchArea(fw area) { if (area != null && !touchAreas.contains(area)) touchAreas.add(area); }
	public void a(fw area) { registerTouchArea(area); }
	public void register(fw area) { registerTouchArea(area); }
	public void attach(fw area) { registerTouchArea(area); }
	public void addDrawable(fw area) { registerTouchArea(area); }
	public void registerTouch(fw area) { registerTouchArea(area); }
	public boolean unregisterTouchArea(fw area) { return touchAreas.remove(area); }
	public boolean removeDrawable(fw area) { return touchAreas.remove(area); }
	/** A sprite taken off the scene's touch areas. */
	public void a(gc area) { unregisterTouchArea(area); }

	public void setOnSceneTouchListener(fv listener) { sceneTouchListener = listener; }
	public void a(fv listener) { sceneTouchListener = listener; }
	public void setSceneTouchListener(fv listener) { sceneTouchListener = listener; }
	public void setTouchCallback(fv listener) { sceneTouchListener = listener; }
	public void setTouchListener(TouchAreaListener listener) { areaTouchListener = listener; }

	public void setBackground(ColorBackground pBackground) { background = pBackground; }
	public void ab() { }
	public void setTouchAreaBindingEnabled(boolean enabled) { bindingOnActionDown = enabled; }
	public void setTouchBindingEnabled(boolean enabled) { bindingOnActionDown = enabled; }
	public void e(boolean enabled) { bindingOnActionDown = enabled; }
	public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
	public void w() { sortChildren(); }
	public void refresh() { sortChildren(); }
	public void init() { }
	public void initialize() { }
	/** Marks the scene disposed, as H() does (the engine calls H() when the activity is destroyed). */
	public void onDestroy() { disposed = true; }

	/**
	 * Hands a touch event in scene coordinates to the touch areas, first registered first
	 * (AndEngine's back-to-front default), then to the scene touch listener. With binding on,
	 * the area that took ACTION_DOWN gets the following events until ACTION_UP or ACTION_CANCEL.
	 */
	public boolean onSceneTouchEvent(TouchEvent event) {
		if (!touchEnabled) return false;
		boolean ending = event.isActionUp() || event.isActionCancel();
		if (boundArea != null && !event.isActionDown()) {
			ep area = boundArea;
			if (ending) boundArea = null;
			float[] p = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
			if (offer(area, event, p)) return true;
		}
		for (int k = 0; k < touchAreas.size(); k++) {
			ep area = (ep) touchAreas.get(k);
			if (!area.isShown() || !area.contains(event.getX(), event.getY())) continue;
			float[] p = area.convertSceneToLocalCoordinates(event.getX(), event.getY());
			if (offer(area, event, p)) {
				if (bindingOnActionDown && event.isActionDown()) boundArea = area;
				return true;
			}
		}
		return sceneTouchListener != null && sceneTouchListener.onSceneTouchEvent(this, event);
	}

	/** As AndEngine: the area's own hook first, the scene's area touch listener when it declines. */
	private boolean offer(ep area, TouchEvent event, float[] p) {
		if (area.onAreaTouched(event, p[0], p[1])) return true;
		return areaTouchListener != null && areaTouchListener.onTouch(event, area, p[0], p[1]);
	}
}
