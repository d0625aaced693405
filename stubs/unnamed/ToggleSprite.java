package unnamed;

/**
 * Stands in for AndEngine: the button sprite (ButtonSprite), readable name.
 */
public class ToggleSprite extends ClickableSprite {
	public ToggleSprite(float pX, float pY, Texture pNormal, Texture pPressed, GameEnvironment pVbom, SpriteTexture pListener) {
		super(pX, pY, pNormal, pPressed, pVbom, pListener);
	}
}
