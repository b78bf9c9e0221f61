/*
 * Base for long progressions whose step is always 1: it stores first, last and step and hands out
 * a LongProgressionIterator over them.
 */
package app.ranges;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class LongProgression implements Iterable, KMappedMarker
{
    public final long first;
    public final long last;
    public final long step;
    
    public LongProgression(final long first, long n) {
        this.first = first;
        // Aligns the last element to the step of 1
        if (first < n) {
            // Any long modulo 1 is 0, so each of these values is 0 and last stays equal to n.
            final long l = n % 1L;
            final long l1 = l < 0L ? l + 1L : l;
            final long l2 = first % 1L;
            final long l3 = (l1 - (l2 < 0L ? l2 + 1L : l2)) % 1L;
            n -= l3 < 0L ? l3 + 1L : l3;
        }
        this.last = n;
        this.step = 1L;
    }
    
    @Override
    public final Iterator iterator() {
        return (Iterator)new LongProgressionIterator(this.first, this.last, this.step);
    }
}
