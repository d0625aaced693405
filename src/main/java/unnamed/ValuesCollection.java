/*
 * Live Collection view over the values of a KeyValueStore. Queries, removals and clear act
 * directly on the store, while add and addAll are refused. Every indexed read, the iterator and
 * both toArray forms pass the same selector 1 to the store.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

final class ValuesCollection implements Collection {
    final KeyValueStore map;
    ValuesCollection(KeyValueStore map) {
        this.map = map;
    }

    public boolean add(Object object) {
        throw new UnsupportedOperationException();
    }

    public boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    public void clear() {
        map.clear();
    }

    public boolean contains(Object object) {
        return map.indexOfValue(object) >= 0;
    }

    public boolean containsAll(Collection collection) {
        // An empty argument never enters the loop, so it returns true; the first missing element
        // returns false.
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            if (!contains(it.next())) {
                return false;
            }
        }
        return true;
    }

    public boolean isEmpty() {
        return (map.size() == 0);
    }

    public Iterator iterator() {
        return new KeyValueIterator(map, 1);
    }

    public boolean remove(Object object) {
        // Only the one index returned by indexOfValue is removed, so one call removes at most one
        // matching entry.
        int tableindex = map.indexOfValue(object);
        if (tableindex >= 0) {
            map.removeAt(tableindex);
            return true;
        }
        return false;
    }

    public boolean removeAll(Collection collection) {
        boolean modified = false;
        int i = 0;
        int size = map.size();
        while (i < size) {
            Object val = map.getEntry(i, 1);
            if (collection.contains(val)) {
                map.removeAt(i);
                modified = true;
                // i and size both drop so the same index is checked again and the loop bound
                // tracks one fewer entry. For example, with 5 entries, a removal at 2 re-checks
                // index 2 and the loop ends after index 3.
                i--;
                size--;
            }
            i++;
        }
        return modified;
    }

    public boolean retainAll(Collection collection) {
        boolean modified = false;
        int i = 0;
        int size = map.size();
        while (i < size) {
            // Same stepping back as removeAll, but the entry is removed when the argument does not
            // contain it.
            if (!collection.contains(map.getEntry(i, 1))) {
                map.removeAt(i);
                modified = true;
                i--;
                size--;
            }
            i++;
        }
        return modified;
    }

    public int size() {
        return map.size();
    }

    public Object[] toArray() {
        return map.toArray(1);
    }

    public Object[] toArray(Object[] array) {
        // The caller's array and the same value selector go to the store, which builds the typed
        // result.
        return map.toTypedArray(array, 1);
    }
}
