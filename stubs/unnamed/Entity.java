package unnamed;

/**
 * Stands in for AndEngine: the plain entity (Entity).
 */
public class Entity extends GameEvent {
	public Entity() { }
}
