/*
 * Walks an int progression from first toward finalElement by step and returns each value once. It
 * stops only when the current value equals finalElement, so finalElement has to be reachable from
 * first in whole steps. hasNext starts false when first already lies past finalElement in the
 * step's direction.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class IntProgressionIterator implements Iterator, KMappedMarker
{
    public final int step;
    public final int finalElement;
    public boolean hasNext;
    public int next;
    
    public IntProgressionIterator(final int first, final int finalElement, final int step) {
        this.step = step;
        this.finalElement = finalElement;
        boolean hasNext = true;
        if (step > 0 ? first > finalElement : first < finalElement) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        // For an empty progression, next is set to finalElement so the first nextInt call reaches
        // the branch that throws.
        this.next = !hasNext ? finalElement : first;
    }

    public final Object nextValue() {
        return this.nextInt();
    }
    
    public final int nextInt() {
        final int next = this.next;
        // Example: first 1, finalElement 3, step 1 gives 1, 2, 3; on 3 hasNext turns false, and a
        // fourth call throws NoSuchElementException.
        if (next != this.finalElement) {
            this.next = this.step + next;
        }
        else {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        }
        return next;
    }

    public final void throwReadOnly() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
    
    @Override
    public final boolean hasNext() {
        return this.hasNext;
    }

    @Override
    public final Object next() {
        return this.nextValue();
    }

    @Override
    public final void remove() {
        this.throwReadOnly();
        throw null;
    }
}
