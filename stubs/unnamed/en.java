package unnamed;

/**
 * Stands in for AndEngine: the plain entity (Entity), obfuscated name.
 */
public class en extends Entity {
}
