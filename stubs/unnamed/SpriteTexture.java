package unnamed;

/**
 * Stands in for AndEngine: the button sprite's click listener (ButtonSprite.OnClickListener).
 */
public interface SpriteTexture {
	void onClick(ClickableSprite button, float localX, float localY);
}
