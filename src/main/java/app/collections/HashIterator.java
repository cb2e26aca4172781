/*
 * Iterates a HashStorage by slot index, skipping slots with a negative state, and detects outside
 * changes by comparing the storage's modCount with the count saved in the iterator. readShort
 * reads the same fields differently: map as a ByteBuffer, lastReturned as the base position and
 * expectedModCount as the limit.
 */
package app.collections;

import java.nio.ByteBuffer;
import java.util.ConcurrentModificationException;

public abstract class HashIterator {
    public int index;
    public int lastReturned;
    public Object map;
    public int expectedModCount;

    // Reads a short relative to the stored position when the offset lies within the limit.
    public int readShort(int offset) {
        // Negative offsets also pass this test. With base 4, offset 2 reads the bytes at index 6.
        if (offset < this.expectedModCount) {
            return ((ByteBuffer) this.map).getShort(this.lastReturned + offset);
        } else {
            return 0;
        }
    }

    public void checkForComodification() {
        if (((HashStorage) this.map).modCount != this.expectedModCount) {
            throw new ConcurrentModificationException();
        }
    }

    public void advanceToNext() {
        while (true) {
            int i = this.index;
            HashStorage hashStorage = (HashStorage) this.map;
            // For states -1, -1, 3 and a starting index of 0, the loop stops at index 2.
            if (i >= hashStorage.size || hashStorage.states[i] >= 0) {
                return;
            }
            this.index = i + 1;
        }
    }

    public void remove() {
        HashStorage hashStorage = (HashStorage) this.map;
        checkForComodification();
        int i = this.lastReturned;
        if (i == -1) {
            throw new IllegalStateException("Call next() before removing element from the iterator.");
        } else {
            hashStorage.beforeRemove();
            hashStorage.removeAt(i);
            // Resetting lastReturned makes a second remove throw. Resyncing the count keeps the
            // iterator's own removal from failing checkForComodification.
            this.lastReturned = -1;
            this.expectedModCount = hashStorage.modCount;
        }
    }

    public HashIterator() {
        if (io.sentry.hints.i_2.b == null) {
            io.sentry.hints.i_2.b = new io.sentry.hints.i_2(26);
        }
    }

    public boolean hasNext() {
        return this.index < ((HashStorage) this.map).size;
    }

    public HashIterator(int variant) {
    }
}
