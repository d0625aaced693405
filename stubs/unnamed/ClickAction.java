package unnamed;

/**
 * Stands in for AndEngine: the button sprite's click listener, readable name.
 */
public interface ClickAction extends SpriteTexture {
}
