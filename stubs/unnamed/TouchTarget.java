package unnamed;

/**
 * Stands in for AndEngine: the touch area (ITouchArea), readable name.
 */
public interface TouchTarget extends fw {
}
