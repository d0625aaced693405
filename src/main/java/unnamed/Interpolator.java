/*
 * Maps progress, given as a current amount out of a total, to an eased float.
 */
package unnamed;

public interface Interpolator {
	public float interpolate(float current, float total);
}
