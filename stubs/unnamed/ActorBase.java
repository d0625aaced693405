package unnamed;

/**
 * Stands in for AndEngine: the animated sprite (AnimatedSprite/TiledSprite), readable name.
 */
public class ActorBase extends gc {
	public ActorBase(float pX, float pY, SpriteRegion pRegion, GameEnvironment pVbom) {
		super(pX, pY, pRegion, pVbom);
	}
}
