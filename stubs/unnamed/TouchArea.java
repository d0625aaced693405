package unnamed;

/**
 * Stands in for AndEngine: the touch area (ITouchArea), readable name.
 */
public interface TouchArea extends TouchTarget {
}
