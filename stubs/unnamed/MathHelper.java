package unnamed;

/**
 * Stands in for AndEngine: the math helpers (MathUtils), readable name.
 */
public class MathHelper extends MathUtils {
}
