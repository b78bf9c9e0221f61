/*
 * Walks a long progression: values run from first by step until one equals finalElement, which is
 * returned last. After that hasNext is false and further calls throw NoSuchElementException. next
 * and nextLong return each value boxed as an Object.
 */
package app.ranges;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class LongProgressionIterator implements Iterator, KMappedMarker
{
    public final long step;
    public final long finalElement;
    public boolean hasNext;
    public long next;
    
    public LongProgressionIterator(final long first, final long finalElement, final long step) {
        this.step = step;
        this.finalElement = finalElement;
        boolean hasNext = true;
        if (step > 0L ? first > finalElement : first < finalElement) {
            hasNext = false;
        }
        this.hasNext = hasNext;
        // For an empty progression, next starts at finalElement so the first call goes to the
        // throwing branch.
        this.next = !hasNext ? finalElement : first;
    }
    
    public final Object nextLong() {
        final long next = this.next;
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
        return this.nextLong();
    }

    @Override
    public final void remove() {
        // throwReadOnly always throws, so remove never gets past it.
        this.throwReadOnly();
        throw null;
    }
}
