package unnamed;

/**
 * Stands in for AndEngine: a plain entity used as a group of children.
 */
public class NodeGroup extends en {
}
