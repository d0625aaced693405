package unnamed;

/**
 * Stands in for AndEngine: the button sprite (ButtonSprite): tile 0 normal, tile 1 pressed; a touch that
 * goes down on it and comes up on it calls its click listener's onClick(this, x, y).
 */
public class ClickableSprite extends ActorBase {
	protected SpriteTexture clickListener;
	private boolean pressed;

	public ClickableSprite(float pX, float pY, Texture pNormal, Texture pPressed, GameEnvironment pVbom, SpriteTexture pListener) {
		super(pX, pY, pNormal, pVbom);
		clickListener = pListener;
	}

	@Override
	public boolean onAreaTouched(TouchEvent event, float localX, float localY) {
		// A disabled sprite returns false here, while AndEngine's ButtonSprite still consumes the
		// touch.
		if (!isEnabled()) return false;
		if (event.isActionDown()) {
			pressed = true;
			setCurrentTileIndex(1);
		} else if (event.isActionUp() || event.isActionCancel()) {
			boolean click = pressed && event.isActionUp();
			pressed = false;
			setCurrentTileIndex(0);
			if (click && clickListener != null) clickListener.onClick(this, localX, localY);
		}
		return true;
	}
}
