package unnamed;

/**
 * Stands in for the Android support library's collection helpers (not part of the app), as the
 * copied IntObjectMap uses them.
 */
class ArrayHelper {
    static final int[] EMPTY_INTS = ContainerHelpers.EMPTY_INTS;
    static final Object[] EMPTY_OBJECTS = ContainerHelpers.EMPTY_OBJECTS;

    /** A roomy array length for at least need ints. */
    static int sizeFor(int need) {
        for (int i = 4; i < 32; i++) {
            if (need * 4 <= (1 << i) - 12) {
                return ((1 << i) - 12) / 4;
            }
        }
        return need;
    }

    static int indexOf(int[] keys, int size, int key) {
        return ContainerHelpers.binarySearch(keys, size, key);
    }
}
