package unnamed;

/**
 * Stands in for AndEngine: the sprite (Sprite), readable name.
 */
public class ImageSprite extends gj {
	public ImageSprite(float pX, float pY, SpriteRegion pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion, pVbom);
	}
}
