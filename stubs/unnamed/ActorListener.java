package unnamed;

/**
 * Stands in for AndEngine: the animation listener, readable name.
 */
public interface ActorListener extends gd {
}
