package unnamed;

/**
 * Stands in for AndEngine: the touch area (ITouchArea); every entity is one, registered areas are hit by their bounds.
 */
public interface fw {
}
