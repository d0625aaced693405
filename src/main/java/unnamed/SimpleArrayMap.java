/*
 * Map that keeps the keys' hash codes sorted in one int array and stores keys and values
 * interleaved in a parallel object array. A lookup is a binary search over the hashes plus a scan
 * of equal hashes. Entry i has its hash at hashes[i], its key at array[2i] and its value at
 * array[2i+1]; only the first count entries are live. Arrays of capacity 4 and 8 are pooled in
 * static, lock-guarded free lists shared by every instance: recycle pushes them and allocate pops
 * them.
 */
package unnamed;

import java.util.Map;

public class SimpleArrayMap {
   /**
    * Free list of capacity-8 arrays: slot 0 links to the next pooled array and slot 1 holds its
    * hashes array. At most 10 are kept.
    */
   static Object[] largeCache;
   static int largeCacheSize;
   /**
    * Same free list for capacity 4.
    */
   static Object[] smallCache;
   static int smallCacheSize;
   int[] hashes;
   Object[] array;
   /**
    * Number of live entries; hashes.length is the capacity.
    */
   int count;

   public SimpleArrayMap() {
      this.hashes = ContainerHelpers.EMPTY_INTS;
      this.array = ContainerHelpers.EMPTY_OBJECTS;
      this.count = 0;
   }

   public SimpleArrayMap(int capacity) {
      if (capacity == 0) {
         this.hashes = ContainerHelpers.EMPTY_INTS;
         this.array = ContainerHelpers.EMPTY_OBJECTS;
      } else {
         this.allocate(capacity);
      }

      this.count = 0;
   }

   /**
    * Pools the pair only when its capacity is 8 or 4 and that list holds fewer than 10. Slots 2
    * through 2*size-1 are cleared so a pooled array keeps no keys or values; slots 0 and 1 carry
    * the link and the hashes.
    */
   private static void recycle(int[] hashes, Object[] array, int size) {
      Object[] s;
      if (hashes.length == 8) {
         synchronized (MapCacheLock.class) {
            if (largeCacheSize < 10) {
               s = array;
               array[0] = largeCache;
               array[1] = hashes;

               for (int i = (size << 1) - 1; i >= 2; --i) {
                  s[i] = null;
               }

               largeCache = array;
               ++largeCacheSize;
            }
         }
      } else if (hashes.length == 4) {
         synchronized (MapCacheLock.class) {
            if (smallCacheSize < 10) {
               s = array;
               array[0] = smallCache;
               array[1] = hashes;

               for (int i = (size << 1) - 1; i >= 2; --i) {
                  s[i] = null;
               }

               smallCache = array;
               ++smallCacheSize;
            }
         }
      }

   }

   /**
    * For size 8 or 4, pops a pooled pair and clears its link slots. Otherwise, or when the list is
    * empty, it allocates fresh arrays with two object slots per hash.
    */
   private void allocate(int size) {
      if (size == 8) {
         synchronized (MapCacheLock.class) {
            if (largeCache != null) {
               Object[] s = largeCache;
               this.array = s;
               largeCache = (Object[]) s[0];
               this.hashes = (int[]) s[1];
               s[1] = null;
               s[0] = null;
               --largeCacheSize;
               return;
            }
         }
      } else if (size == 4) {
         synchronized (MapCacheLock.class) {
            if (smallCache != null) {
               Object[] s = smallCache;
               this.array = s;
               smallCache = (Object[]) s[0];
               this.hashes = (int[]) s[1];
               s[1] = null;
               s[0] = null;
               --smallCacheSize;
               return;
            }
         }
      }

      this.hashes = new int[size];
      this.array = new Object[size << 1];
   }

   /**
    * Null keys are stored under hash 0, so the search looks in the run of 0 hashes for an entry
    * whose key slot is null.
    */
   int indexOfNull() {
      int N = this.count;
      if (N == 0) {
         return -1;
      } else {
         int index = ContainerHelpers.binarySearch(this.hashes, N, 0);
         if (index >= 0 && this.array[index << 1] != null) {
            int end;
            for (end = index + 1; end < N && this.hashes[end] == 0; ++end) {
               if (this.array[end << 1] == null) {
                  return end;
               }
            }

            for (int i = index - 1; i >= 0 && this.hashes[i] == 0; --i) {
               if (this.array[i << 1] == null) {
                  return i;
               }
            }

            return ~end;
         } else {
            return index;
         }
      }
   }

   public int indexOfKey(Object key) {
      return key == null ? this.indexOfNull() : this.indexOf(key, key.hashCode());
   }

   /**
    * The binary search lands on some entry with this hash, and several keys may share it. If that
    * entry's key differs, the method scans forward and then backward through equal hashes. With
    * hashes [3,5,5,5,9], a landing at 1 and the key at 3 returns 3; with no equal key it returns
    * ~4, the insert point after the last 5.
    */
   int indexOf(Object key, int hash) {
      int N = this.count;
      if (N == 0) {
         return -1;
      } else {
         int index = ContainerHelpers.binarySearch(this.hashes, N, hash);
         if (index >= 0 && !key.equals(this.array[index << 1])) {
            int end;
            for (end = index + 1; end < N && this.hashes[end] == hash; ++end) {
               if (key.equals(this.array[end << 1])) {
                  return end;
               }
            }

            for (int i = index - 1; i >= 0 && this.hashes[i] == hash; --i) {
               if (key.equals(this.array[i << 1])) {
                  return i;
               }
            }

            return ~end;
         } else {
            return index;
         }
      }
   }

   /**
    * No bounds check against count: index must be below size(), as for keyAt, valueAt and
    * removeAt.
    */
   public Object setValueAt(int index, Object value) {
      int valueIndex = (index << 1) + 1;
      Object oldValue = this.array[valueIndex];
      this.array[valueIndex] = value;
      return oldValue;
   }

   /**
    * Grows only; copies the live entries into the new arrays and offers the old ones to the pool.
    */
   public void ensureCapacity(int minimumCapacity) {
      if (this.hashes.length < minimumCapacity) {
         int[] ohashes = this.hashes;
         Object[] oarray = this.array;
         this.allocate(minimumCapacity);
         if (this.count > 0) {
            System.arraycopy(ohashes, 0, this.hashes, 0, this.count);
            System.arraycopy(oarray, 0, this.array, 0, this.count << 1);
         }

         recycle(ohashes, oarray, this.count);
      }
   }

   /**
    * Linear scan over value slots only (odd indices); i>>1 turns slot 5 back into entry 2.
    */
   int indexOfValue(Object value) {
      int N = this.count * 2;
      Object[] array = this.array;
      int i;
      if (value == null) {
         for (i = 1; i < N; i += 2) {
            if (array[i] == null) {
               return i >> 1;
            }
         }
      } else {
         for (i = 1; i < N; i += 2) {
            if (value.equals(array[i])) {
               return i >> 1;
            }
         }
      }

      return -1;
   }

   public Object keyAt(int index) {
      return this.array[index << 1];
   }

   public Object valueAt(int index) {
      return this.array[(index << 1) + 1];
   }

   /**
    * Returns the arrays to the pool and switches to the shared empty arrays; an empty map is left
    * untouched.
    */
   public void clear() {
      if (this.count != 0) {
         recycle(this.hashes, this.array, this.count);
         this.hashes = ContainerHelpers.EMPTY_INTS;
         this.array = ContainerHelpers.EMPTY_OBJECTS;
         this.count = 0;
      }

   }

   public boolean containsKey(Object key) {
      return this.indexOfKey(key) >= 0;
   }

   public boolean containsValue(Object value) {
      return this.indexOfValue(value) >= 0;
   }

   /**
    * With at most one entry, the arrays are recycled and the map becomes empty. A map with
    * capacity above 8 but fewer than a third of it filled shrinks to max(8, count*1.5), using the
    * count before removal: capacity 36 with 11 entries becomes 16 holding 10. Otherwise later
    * entries shift left in place.
    */
   public Object removeAt(int index) {
      Object old = this.array[(index << 1) + 1];
      Object[] tarray;
      int[] ohashes;
      Object[] oarray;
      int nsize;
      if (this.count <= 1) {
         recycle(this.hashes, this.array, this.count);
         this.hashes = ContainerHelpers.EMPTY_INTS;
         this.array = ContainerHelpers.EMPTY_OBJECTS;
         this.count = 0;
      } else if (this.hashes.length > 8 && this.count < this.hashes.length / 3) {
         nsize = 8;
         if (this.count > 8) {
            nsize = this.count + (this.count >> 1);
         }

         ohashes = this.hashes;
         oarray = this.array;
         this.allocate(nsize);
         // count drops before copying, so count - index is the number of entries after the removed
         // one.
         --this.count;
         if (index > 0) {
            System.arraycopy(ohashes, 0, this.hashes, 0, index);
            System.arraycopy(oarray, 0, this.array, 0, index << 1);
         }

         if (index < this.count) {
            System.arraycopy(ohashes, index + 1, this.hashes, index, this.count - index);
            System.arraycopy(oarray, index + 1 << 1, this.array, index << 1, this.count - index << 1);
         }
      } else {
         --this.count;
         if (index < this.count) {
            System.arraycopy(this.hashes, index + 1, this.hashes, index, this.count - index);
            System.arraycopy(this.array, index + 1 << 1, this.array, index << 1, this.count - index << 1);
         }

         // The vacated last pair is nulled so the array keeps no stale key or value.
         tarray = this.array;
         tarray[this.count << 1] = null;
         tarray[(this.count << 1) + 1] = null;
      }

      return old;
   }

   /**
    * Equal to any java.util.Map with the same size and mappings; a null value matches only if the
    * other map holds the key with null. A ClassCastException or NullPointerException from the
    * other map's lookups counts as not equal.
    */
   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (object instanceof Map) {
         Map<?, ?> map = (Map) object;
         if (this.size() != map.size()) {
            return false;
         } else {
            try {
               for (int i = 0; i < this.count; ++i) {
                  Object key = this.keyAt(i);
                  Object mine = this.valueAt(i);
                  Object theirs = map.get(key);
                  if (mine == null) {
                     if (theirs != null || !map.containsKey(key)) {
                        return false;
                     }
                  } else if (!mine.equals(theirs)) {
                     return false;
                  }
               }

               return true;
            } catch (ClassCastException e) {
               return false;
            } catch (NullPointerException e) {
               return false;
            }
         }
      } else {
         return false;
      }
   }

   public Object get(Object key) {
      int index = this.indexOfKey(key);
      return index >= 0 ? this.array[(index << 1) + 1] : null;
   }

   /**
    * Sums, over the entries, each value's hash XOR its key's hash; v walks value slots 1, 3, 5 in
    * step with i, so entry order doesn't change the result.
    */
   @Override
   public int hashCode() {
      int[] hashes = this.hashes;
      Object[] array = this.array;
      int result = 0;
      int v = 1;

      for (int i = 0; i < this.count; v += 2) {
         Object value = array[v];
         int hash = hashes[i];
         result += (value == null ? 0 : value.hashCode()) ^ hash;
         ++i;
      }

      return result;
   }

   public boolean isEmpty() {
      return this.count <= 0;
   }

   /**
    * Replaces an existing key's value and returns the old value. Otherwise it inserts at the
    * complement of the search result and returns null. When full, capacity grows to 4 below 4
    * entries, to 8 from 4 to 7, and to count*1.5 after that (8 entries give 12). Entries from the
    * insert point shift right to keep hashes sorted.
    */
   public Object put(Object key, Object value) {
      int index;
      int hash;
      if (key == null) {
         index = this.indexOfNull();
         hash = 0;
      } else {
         hash = key.hashCode();
         index = this.indexOf(key, hash);
      }

      Object oldValue;
      if (index >= 0) {
         index = (index << 1) + 1;
         oldValue = this.array[index];
         this.array[index] = value;
         return oldValue;
      } else {
         index = ~index;
         int n;
         if (this.count >= this.hashes.length) {
            n = 4;
            if (this.count >= 8) {
               n = this.count + (this.count >> 1);
            } else if (this.count >= 4) {
               n = 8;
            }

            int[] ohashes = this.hashes;
            Object[] oarray = this.array;
            this.allocate(n);
            if (this.hashes.length > 0) {
               System.arraycopy(ohashes, 0, this.hashes, 0, ohashes.length);
               System.arraycopy(oarray, 0, this.array, 0, oarray.length);
            }

            recycle(ohashes, oarray, this.count);
         }

         if (index < this.count) {
            System.arraycopy(this.hashes, index, this.hashes, index + 1, this.count - index);
            System.arraycopy(this.array, index << 1, this.array, index + 1 << 1, this.count - index << 1);
         }

         this.hashes[index] = hash;
         this.array[index << 1] = key;
         this.array[(index << 1) + 1] = value;
         ++this.count;
         return null;
      }
   }

   public Object remove(Object key) {
      int index = this.indexOfKey(key);
      return index >= 0 ? this.removeAt(index) : null;
   }

   public int size() {
      return this.count;
   }

   public String toString() {
      if (this.isEmpty()) {
         return "{}";
      } else {
         StringBuilder buffer = new StringBuilder(this.count * 28);
         buffer.append('{');

         for (int i = 0; i < this.count; ++i) {
            if (i > 0) {
               buffer.append(", ");
            }

            Object key = this.keyAt(i);
            // A map that contains itself prints a placeholder instead of recursing into its own
            // toString.
            if (key != this) {
               buffer.append(key);
            } else {
               buffer.append("(this Map)");
            }

            buffer.append('=');
            Object value = this.valueAt(i);
            if (value != this) {
               buffer.append(value);
            } else {
               buffer.append("(this Map)");
            }
         }

         buffer.append('}');
         return buffer.toString();
      }
   }
}
