package unnamed;

/**
 * Stands in for AndEngine: a plain entity used as a group of sprites.
 */
public class SpriteGroup extends NodeGroup {
}
