package unnamed;

/**
 * Stands in for the Android support library's map-collections base (not part of the app): the
 * store behind the copied ValuesCollection. kv 0 selects keys, 1 values.
 */
abstract class KeyValueStore {
    abstract int size();

    abstract Object getEntry(int index, int kv);

    abstract int indexOfValue(Object value);

    abstract void removeAt(int index);

    abstract void clear();

    Object[] toArray(int kv) {
        Object[] result = new Object[size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = getEntry(i, kv);
        }
        return result;
    }

    Object[] toTypedArray(Object[] array, int kv) {
        int n = size();
        if (array.length < n) {
            array = (Object[]) java.lang.reflect.Array.newInstance(array.getClass().getComponentType(), n);
        }
        for (int i = 0; i < n; i++) {
            array[i] = getEntry(i, kv);
        }
        if (array.length > n) {
            array[n] = null;
        }
        return array;
    }
}
