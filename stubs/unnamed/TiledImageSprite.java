package unnamed;

/**
 * Stands in for AndEngine: the tiled sprite (TiledSprite), readable name.
 */
public class TiledImageSprite extends ActorBase {
	public TiledImageSprite(float pX, float pY, SpriteRegion pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion, pVbom);
	}
}
