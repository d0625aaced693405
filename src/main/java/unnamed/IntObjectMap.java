/*
 * Maps int keys to objects with two parallel arrays searched by ArrayHelper.indexOf. delete and
 * removeAt only store the DELETED marker and set garbage. size, keyAt, valueAt, indexOfKey and
 * toString compact first, so their indexes count live entries only. get and put search the arrays
 * as they stand: a marked slot reads as absent, and put may reuse it in place.
 */
package unnamed;

// Keys are kept sorted; removed entries are marked DELETED and compacted lazily.
public class IntObjectMap implements Cloneable {
	/**
	 * A private sentinel compared by identity, so no stored value, including null, can be mistaken
	 * for a deleted slot.
	 */
	private static final Object DELETED = new Object();
	private boolean garbage = false;
	private int[] keys;
	private Object[] values;
	/**
	 * Counts the used slots, including DELETED ones until compact runs.
	 */
	private int size;

	public IntObjectMap() {
		this(10);
	}

	public IntObjectMap(int initialCapacity) {
		// Zero capacity shares ArrayHelper's empty arrays; the first put then allocates real
		// storage through the growth path.
		if (initialCapacity == 0) {
			this.keys = ArrayHelper.EMPTY_INTS;
			this.values = ArrayHelper.EMPTY_OBJECTS;
		} else {
			initialCapacity = ArrayHelper.sizeFor(initialCapacity);
			this.keys = new int[initialCapacity];
			this.values = new Object[initialCapacity];
		}
		this.size = 0;
	}

	/**
	 * Slides each live entry down over the DELETED slots in one pass and keeps key order; for
	 * example, values [A, DELETED, B] with size 3 become [A, B] with size 2.
	 */
	private void compact() {
		int count = this.size;
		int[] keyArray = this.keys;
		Object[] valueArray = this.values;
		int k = 0;
		for (int m = 0;; m++) {
			if (m >= count) {
				this.garbage = false;
				this.size = k;
				return;
			}
			Object value = valueArray[m];
			if (value != DELETED) {
				if (m != k) {
					keyArray[k] = keyArray[m];
					valueArray[k] = value;
					// Nulls the vacated value slot, so no stale reference stays beyond the new
					// size.
					valueArray[m] = null;
				}
				k++;
			}
		}
	}

	public Object get(int key) {
		return get(key, null);
	}

	public Object get(int key, Object defaultValue) {
		int i = ArrayHelper.indexOf(this.keys, this.size, key);
		if ((i < 0) || (this.values[i] == DELETED))
			return defaultValue;
		return this.values[i];
	}

	public IntObjectMap copy() {
		IntObjectMap result = null;
		try {
			// super.clone copies the fields shallowly, so both arrays are cloned to give the copy
			// its own storage; the stored value objects are still shared.
			result = (IntObjectMap) super.clone();
			result.keys = ((int[]) this.keys.clone());
			result.values = ((Object[]) this.values.clone());
		} catch (CloneNotSupportedException e) {
		}
		return result;
	}

	public int size() {
		if (this.garbage)
			compact();
		return this.size;
	}

	public void delete(int key) {
		key = ArrayHelper.indexOf(this.keys, this.size, key);
		// Only a live slot is marked, so deleting an absent or already deleted key leaves garbage
		// unchanged.
		if ((key >= 0) && (this.values[key] != DELETED)) {
			this.values[key] = DELETED;
			this.garbage = true;
		}
	}

	public void put(int key, Object value) {
		int i = ArrayHelper.indexOf(this.keys, this.size, key);
		// An existing key is overwritten in place, even when its slot held DELETED, which revives
		// it.
		if (i >= 0) {
			this.values[i] = value;
			return;
		}
		// put treats a negative search result as the complement of the insertion point, so -3
		// becomes index 2.
		i ^= -1;
		// Reuses a freed slot exactly where the key belongs without shifting; for example, keys
		// [1,5,9] with 5 deleted take key 4 at index 1, and order stays sorted.
		if ((i < this.size) && (this.values[i] == DELETED)) {
			this.keys[i] = key;
			this.values[i] = value;
			return;
		}
		// Compacts only when the arrays are full, which may free room and avoid growing; the
		// insertion point is searched again because the entries moved.
		if ((this.garbage) && (this.size >= this.keys.length)) {
			compact();
			i = ~ArrayHelper.indexOf(this.keys, this.size, key);
		}
		if (this.size >= this.keys.length) {
			int capacity = ArrayHelper.sizeFor(this.size + 1);
			int[] newKeys = new int[capacity];
			Object[] newValues = new Object[capacity];
			System.arraycopy(this.keys, 0, newKeys, 0, this.keys.length);
			System.arraycopy(this.values, 0, newValues, 0, this.values.length);
			this.keys = newKeys;
			this.values = newValues;
		}
		// Shifts the tail right by one to open slot i; inserting at i=1 with size 3 moves entries
		// 1 and 2 to indexes 2 and 3.
		if (this.size - i != 0) {
			System.arraycopy(this.keys, i, this.keys, i + 1, this.size - i);
			System.arraycopy(this.values, i, this.values, i + 1, this.size - i);
		}
		this.keys[i] = key;
		this.values[i] = value;
		this.size += 1;
	}

	/**
	 * Releases the value references but keeps the key array contents and the capacity.
	 */
	public void clear() {
		int count = this.size;
		Object[] valueArray = this.values;
		for (int j = 0; j < count; j++)
			valueArray[j] = null;
		this.size = 0;
		this.garbage = false;
	}

	public void remove(int key) {
		delete(key);
	}

	@Override
	public Object clone() {
		return copy();
	}

	/**
	 * Takes a raw slot index without compacting first, so while garbage is pending it can point to
	 * a different entry than keyAt would give for the same index.
	 */
	public void removeAt(int index) {
		if (this.values[index] != DELETED) {
			this.values[index] = DELETED;
			this.garbage = true;
		}
	}

	public int keyAt(int index) {
		if (this.garbage)
			compact();
		return this.keys[index];
	}

	public Object valueAt(int index) {
		if (this.garbage)
			compact();
		return this.values[index];
	}

	/**
	 * Returns the index among live entries, or a negative value when the key is absent.
	 */
	public int indexOfKey(int key) {
		if (this.garbage)
			compact();
		return ArrayHelper.indexOf(this.keys, this.size, key);
	}

	@Override
	public String toString() {
		String str;
		// size() compacts, so the loop below reads live entries only.
		if (size() <= 0) {
			str = "{}";
		} else {
			StringBuilder builder = new StringBuilder(
					this.size * 28);
			builder.append('{');
			for (int i = 0;; i++) {
				if (i >= this.size) {
					str = builder.append('}').toString();
					break;
				}
				if (i > 0)
					builder.append(", ");
				int key = keyAt(i);
				builder.append(key);
				builder.append('=');
				Object value = valueAt(i);
				// A value that is the map itself prints as a placeholder, which avoids endless
				// recursion through toString.
				if (value != this)
					builder.append(value);
				else
					builder.append("(this Map)");
			}
		}
		return str;
	}
}
