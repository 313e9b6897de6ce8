/*
 * A growable list of primitive longs, backed by an array that starts with ten slots and doubles
 * when full. Values can only be appended and are read back in insertion order through an iterator
 * that boxes each one as a Long.
 */
package io.privonor.wave;

import java.util.Arrays;
import java.util.Iterator;

class LongList {

    private long[] values = new long[10];
    private int size = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (getClass() != o.getClass()) return false;
        LongList other = (LongList) o;
        // The whole backing arrays are compared, not just the first size slots. Slots past size
        // stay zero, and capacity depends only on how many values were added, so this matches a
        // comparison of contents.
        if (!Arrays.equals(values, other.values)) return false;
        if (size != other.size) return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hashes the whole array, consistent with equals.
        result = prime * result + (Arrays.hashCode(values));
        result = prime * result + size;
        return result;
    }

    public void add(long value) {
        // Example: the eleventh add grows 10 slots to 20, and the twenty-first grows 20 to 40.
        if (size == values.length) values = Arrays.copyOf(values, size * 2);
        values[size++] = value;
    }

    public int getSize() {
        return size;
    }

    public Iterator iterator() {
        return new Iterator() {
            int index = 0;

            @Override
            public boolean hasNext() {
                // Reads the live size, so values appended during iteration are also visited.
                return index < size;
            }

            @Override
            public Long next() {
                return values[index++];
            }
        };
    }
}
