package unnamed;

/**
 * Stands in for AndEngine: the ease function (IEaseFunction), which is the app's Interpolator.
 */
public interface oz extends Interpolator {
}
