package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Stands in for the Android support library's map-collections iterator (not part of the app).
 */
class KeyValueIterator implements Iterator {
    private final KeyValueStore store;
    private final int kv;
    private int index;
    private boolean canRemove;

    KeyValueIterator(KeyValueStore store, int kv) {
        this.store = store;
        this.kv = kv;
    }

    public boolean hasNext() {
        // Re-reads the store's size on every call, where the support library's iterator caches it
        // when built.
        return index < store.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        canRemove = true;
        return store.getEntry(index++, kv);
    }

    public void remove() {
        if (!canRemove) {
            throw new IllegalStateException();
        }
        store.removeAt(--index);
        canRemove = false;
    }
}
