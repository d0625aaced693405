package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Stands in for AndEngine's entity (IEntity/Entity): the root of every shape, sprite, text and
 * scene. It keeps position (the entity's centre in its parent's space, y pointing up), size,
 * scale, rotation, colour, alpha, visibility, z-order, tag, children, entity
 * modifiers and update handlers. Nothing is drawn. The engine calls u(float) every frame and
 * onAreaTouched(TouchEvent, float, float) when a registered touch area is hit.
 */
public abstract class ep implements Drawable {
	public static final Object DEFAULT_ATTRIBUTES = new Object();

	protected float x, y, width, height;
	protected float scaleX = 1, scaleY = 1, scaleCenterX, scaleCenterY, rotation;
	protected float red = 1, green = 1, blue = 1, alpha = 1;
	protected boolean visible = true, ignoreUpdate, disposed, enabled = true, active = true;
	protected int zIndex, tag, tileIndex;
	protected float anchorX = 0.5f, anchorY = 0.5f;
	protected ep parent;
	protected GameEnvironment vbom;
	protected final ArrayList<ep> children = new ArrayList<ep>();
	protected final ArrayList<TimedItem> modifiers = new ArrayList<TimedItem>();
	protected final ArrayList<UpdateHandler> updateHandlers = new ArrayList<UpdateHandler>();

	// ---- position -------------------------------------------------------------------------
	public float getX() { return x; }
	public float getY() { return y; }
	public float h() { return x; }
	public float i() { return y; }
	public void setX(float pX) { x = pX; }
	public void setY(float pY) { y = pY; }
	public void a(float pX) { x = pX; }
	public void b(float pY) { y = pY; }
	/** setPosition and b are one method under two names: both reach an override of b(float, float). */
	public void setPosition(float pX, float pY) { b(pX, pY); }
	public void setPosition(ep other) { b(other.x, other.y); }
	public void b(float pX, float pY) { x = pX; y = pY; }
	public void setOffsetX(float dx) { x += dx; }
	/** The point of the entity that its position refers to, as fractions of its size (centre 0.5, 0.5). */
	public void setAnchorCenter(float ax, float ay) { anchorX = ax; anchorY = ay; }
	public void i(float ax, float ay) { setAnchorCenter(ax, ay); }
	public void setAnchor(float ax, float ay) { setAnchorCenter(ax, ay); }
	public void setAnchorX(float ax) { anchorX = ax; }

	/** Centre of this entity in scene coordinates. */
	public float[] getSceneCenterCoordinates() {
		// Rotation and the scale centre are left out here; AndEngine's scene transform applies
		// both.
		float cx = x + (0.5f - anchorX) * width * scaleX, cy = y + (0.5f - anchorY) * height * scaleY;
		if (parent == null) return new float[] { cx, cy };
		float[] p = parent.getSceneCenterCoordinates();
		float sx = parent.scaleX * parent.parentScaleX(), sy = parent.scaleY * parent.parentScaleY();
		return new float[] { p[0] + (cx - parent.width / 2) * sx, p[1] + (cy - parent.height / 2) * sy };
	}

	// ---- size -----------------------------------------------------------------------------
	public float getWidth() { return width; }
	public float getHeight() { return height; }
	public float j() { return width; }
	public float l() { return height; }
	public void setWidth(float w) { width = w; }
	public void setHeight(float hgt) { height = hgt; }
	public void d(float w) { width = w; }
	public void e(float hgt) { height = hgt; }
	public void setSize(float w, float hgt) { width = w; height = hgt; }
	public void c(float w, float hgt) { setSize(w, hgt); }
	public void resize(float w, float hgt) { setSize(w, hgt); }
	public float getScaledWidth() { return width * scaleX; }
	public float getScaledHeight() { return height * scaleY; }

	// ---- scale and rotation ---------------------------------------------------------------
	public void setScale(float s) { scaleX = s; scaleY = s; }
	public void setScale(float sx, float sy) { scaleX = sx; scaleY = sy; }
	public void m(float s) { setScale(s); }
	public void k(float s) { scaleX = s; }
	public void l(float s) { scaleY = s; }
	public float getScaleX() { return scaleX; }
	public float p() { return scaleX; }
	public void setScaleCenter(float cx, float cy) { scaleCenterX = cx; scaleCenterY = cy; }
	public void e(float cx, float cy) { setScaleCenter(cx, cy); }
	public void setScaleCenterX(float cx) { scaleCenterX = cx; }
	public void setScaleCenterY(float cy) { scaleCenterY = cy; }
	public float q() { return scaleCenterX; }
	public float r() { return scaleCenterY; }
	public void setRotation(float degrees) { rotation = degrees; }
	public void h(float degrees) { rotation = degrees; }
	public float getRotation() { return rotation; }
	public float n() { return rotation; }

	// ---- colour ---------------------------------------------------------------------------
	public void setColor(ColorPalette c) { if (c != null) setColor(c.red, c.green, c.blue); }
	public void a(ColorPalette c) { setColor(c); }
	public void setColor(float r, float g, float b) { red = r; green = g; blue = b; }
	/**
	 * A new object on each call, so changing it leaves this entity's colour as it is; AndEngine
	 * returns the entity's own colour object.
	 */
	public ColorPalette getColor() { return new ColorPalette(red, green, blue, alpha); }
	public void setAppearance(ColorPalette c) { setColor(c); }
	public void setAlpha(float a) { alpha = a; }
	public void t(float a) { alpha = a; }
	public ColorPalette t() { return getColor(); }
	public float getRed() { return red; }
	public float getBlue() { return blue; }

	// ---- visibility and flags ---------------------------------------------------------------
	public void setVisible(boolean v) { visible = v; }
	public void a(boolean v) { visible = v; }
	public boolean isVisible() { return visible; }
	public boolean c() { return visible; }
	/** Culling, the GL blend function and flips: taken, as nothing is drawn. */
	public void setCullingEnabled(boolean c) { }
	public void d(boolean c) { }
	public void setBlendFunction(int src, int dst) { }
	public void a(int src, int dst) { setBlendFunction(src, dst); }
	public void setFlipped(boolean f) { }
	public void setFlipped(boolean fh, boolean fv) { }
	public void a(boolean fh, boolean fv) { setFlipped(fh, fv); }
	public void setFlippedHorizontal(boolean f) { }
	public void setFlippedVertical(boolean f) { }
	public void setFlipX(boolean f) { }
	public void e(boolean f) { }
	public void f(boolean f) { }
	public void setEnabled(boolean e) { enabled = e; }
	public boolean isEnabled() { return enabled; }
	public void setActive(boolean a) { active = a; }
	public boolean isActive() { return active; }
	public void activate() { active = true; }

	// ---- z-order and tag ----------------------------------------------------------------------
	public void setZIndex(int z) { zIndex = z; }
	public void setLayer(int z) { zIndex = z; }
	public void setZOrder(int z) { zIndex = z; }
	public int getZOrder() { return zIndex; }
	public void r(int z) { zIndex = z; }
	public void setTag(int t) { tag = t; }

	// ---- children -------------------------------------------------------------------------
	public void attachChild(ep child) {
		if (child == null) return;
		// An entity that already has a parent is moved here; AndEngine's attachChild throws
		// IllegalStateException instead.
		if (child.parent != null) child.parent.children.remove(child);
		child.parent = this;
		children.add(child);
	}
	public void attachChild(fw child) { attachChild((ep) child); }
	public void d(ep child) { attachChild(child); }
	public void add(ep child) { attachChild(child); }
	public void addChild(ep child) { attachChild(child); }
	public void addActor(ep child) { attachChild(child); }
	public void attach(ep child) { attachChild(child); }
	public void addSeat(ep child) { attachChild(child); }
	public boolean detachChild(ep child) {
		if (child == null || !children.remove(child)) return false;
		child.parent = null;
		return true;
	}
	public boolean detach(ep child) { return detachChild(child); }
	public void removeEvent(ep child) { detachChild(child); }
	public void detachChildren() {
		for (ep c : children) c.parent = null;
		children.clear();
	}
	public void v() { detachChildren(); }
	public boolean detachSelf() { return parent != null && parent.detachChild(this); }
	public void u() { detachSelf(); }
	public ep getParent() { return parent; }
	/** setPosition(IEntity): moves this entity to the other one's position (Tiến Lên's labels and revealed cards go to a seat). */
	public void c(ep other) { setPosition(other); }
	public int getChildCount() { return children.size(); }
	public ep getChildByIndex(int index) { return children.get(index); }
	public ep getChild(int index) { return children.get(index); }
	public ep getLastChild() { return children.isEmpty() ? null : children.get(children.size() - 1); }
	/** Stable sort of the children by z-index, lowest first. */
	public void sortChildren() {
		Collections.sort(children, new Comparator<ep>() {
			@Override
			public int compare(ep a, ep b) { return Integer.compare(a.zIndex, b.zIndex); }
		});
	}

	// ---- entity modifiers -------------------------------------------------------------------
	public void registerEntityModifier(TimedItem m) { if (m != null) modifiers.add(m); }
	public void a(ew m) { registerEntityModifier(m); }
	public void addEffect(TimedItem m) { registerEntityModifier(m); }
	public void addModifier(TimedItem m) { registerEntityModifier(m); }
	public void playEffect(TimedItem m) { registerEntityModifier(m); }
	public void registerModifier(TimedItem m) { registerEntityModifier(m); }
	public void runAction(TimedItem m) { registerEntityModifier(m); }
	public void runTween(TimedItem m) { registerEntityModifier(m); }
	public boolean unregisterEntityModifier(TimedItem m) { return modifiers.remove(m); }
	public boolean removeEffect(TimedItem m) { return modifiers.remove(m); }
	public void clearEntityModifiers() { modifiers.clear(); }
	public void z() { modifiers.clear(); }
	public void clearEffects() { modifiers.clear(); }
	public void clearModifiers() { modifiers.clear(); }
	public int getEntityModifierCount() { return modifiers.size(); }

	// ---- update handlers (timers) ----------------------------------------------------------
	public void registerUpdateHandler(UpdateHandler handler) { if (handler != null) updateHandlers.add(handler); }
	public void a(DelayAction handler) { registerUpdateHandler(handler); }
	public void addEffect(DelayAction handler) { registerUpdateHandler(handler); }
	public void addTimer(DelayAction handler) { registerUpdateHandler(handler); }
	public void schedule(DelayAction handler) { registerUpdateHandler(handler); }
	/** Bắn Cá stops a fish with z(); x(): the fish keeps its hitbox child (v() detaches the children). */
	public void x() { updateHandlers.clear(); }

	/** Stops everything that runs on this entity: its modifiers and update handlers. */
	public void stop() { modifiers.clear(); updateHandlers.clear(); }
	public void cancel() { modifiers.clear(); }
	/** Back to the defaults: modifiers reset, visible, unscaled, unrotated, full colour. */
	public void reset() {
		for (TimedItem m : modifiers) m.reset();
		visible = true; ignoreUpdate = false;
		scaleX = scaleY = 1; rotation = 0; red = green = blue = alpha = 1;
	}

	// ---- dispose ---------------------------------------------------------------------------
	public void H() { disposed = true; }
	public boolean b() { return disposed; }

	// ---- engine objects ----------------------------------------------------------------------
	public GameEnvironment ah() { return vbom; }
	public GameEnvironment getEnvironment() { return vbom; }

	// ---- hit test and touch ------------------------------------------------------------------
	/** True when the scene point lies inside this entity's scaled bounds. */
	public boolean contains(float sceneX, float sceneY) {
		float[] c = getSceneCenterCoordinates();
		// Axis-aligned bounds that ignore rotation, unlike AndEngine, which tests the rotated
		// shape.
		float hw = Math.abs(width * scaleX * parentScaleX()) / 2, hh = Math.abs(height * scaleY * parentScaleY()) / 2;
		return sceneX >= c[0] - hw && sceneX <= c[0] + hw && sceneY >= c[1] - hh && sceneY <= c[1] + hh;
	}
	float parentScaleX() { return parent == null ? 1 : parent.scaleX * parent.parentScaleX(); }
	float parentScaleY() { return parent == null ? 1 : parent.scaleY * parent.parentScaleY(); }
	/** True when the two entities' scene bounds overlap. */
	public boolean collidesWith(ep other) {
		float[] a = getSceneCenterCoordinates(), b = other.getSceneCenterCoordinates();
		// Also axis-aligned and blind to rotation, which AndEngine's collision test takes into
		// account.
		return Math.abs(a[0] - b[0]) * 2 <= Math.abs(getScaledWidth()) + Math.abs(other.getScaledWidth())
				&& Math.abs(a[1] - b[1]) * 2 <= Math.abs(getScaledHeight()) + Math.abs(other.getScaledHeight());
	}

	/** Scene point to this entity's local point (origin at its bottom-left corner). */
	public float[] convertSceneToLocalCoordinates(float sceneX, float sceneY) {
		float[] c = getSceneCenterCoordinates();
		float sx = scaleX * parentScaleX(), sy = scaleY * parentScaleY();
		return new float[] { (sceneX - c[0]) / (sx == 0 ? 1 : sx) + width / 2, (sceneY - c[1]) / (sy == 0 ? 1 : sy) + height / 2 };
	}
	/** True when this entity and all its parents are visible. */
	public boolean isShown() { return visible && (parent == null || parent.isShown()); }

	/**
	 * The touch hook the engine calls for a registered touch area; local point from the bottom-left.
	 * The other spellings are final, kept for calls through super: override onAreaTouched.
	 */
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) { return false; }
	public final boolean a(TouchEvent event, float localX, float localY) { return false; }
	public final boolean onTouch(TouchEvent event, float localX, float localY) { return false; }
	public final boolean onTouched(TouchEvent event, float localX, float localY) { return false; }

	// ---- update ------------------------------------------------------------------------------
	/**
	 * The update hook the engine calls every frame: handlers, modifiers, animation, then children.
	 * The other spellings are final, kept for calls through super: override u.
	 */
	protected void u(float seconds) { managedUpdate(seconds); }
	protected final void onManagedUpdate(float seconds) { managedUpdate(seconds); }
	protected final void onUpdate(float seconds) { managedUpdate(seconds); }
	protected final void update(float seconds) { managedUpdate(seconds); }

	/** Runs one frame for this entity; the engine's entry point. */
	public final void onEngineUpdate(float seconds) { if (!ignoreUpdate) u(seconds); }

	/** Advances an animation; the animated sprite overrides it. */
	void stepAnimation(float seconds) { }

	private void managedUpdate(float seconds) {
		stepAnimation(seconds);
		// Update handlers run before modifiers here; AndEngine runs the entity modifiers first,
		// then the update handlers.
		for (UpdateHandler handler : new ArrayList<UpdateHandler>(updateHandlers)) handler.onUpdate(seconds);
		for (TimedItem m : new ArrayList<TimedItem>(modifiers)) {
			m.runFor(seconds, this);
			if (m.isFinished() && m.isAutoUnregisterWhenFinished()) modifiers.remove(m);
		}
		for (ep child : new ArrayList<ep>(children)) if (child.parent == this) child.onEngineUpdate(seconds);
	}

	// ---- draw hooks (nothing is drawn) ----------------------------------------------------------
	protected void c(org.andengine.opengl.util.f glState, do_ camera) { }
	protected void e(org.andengine.opengl.util.f glState, do_ camera) { }
}
