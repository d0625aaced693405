package unnamed;

/**
 * Stands in for AndEngine: the entity (IEntity) as modifier hooks and listeners receive it; every concrete entity is one.
 */
public abstract class GameEvent extends ep {
}
