/*
 * Closed long range with step 1, built on LongProgression. Empty ranges, where first exceeds last,
 * are all equal and hash to -1. Other ranges compare by both ends, and the text form is
 * first..last.
 */
package app.ranges;

public final class LongRange extends LongProgression {

    static {
        new LongRange(1L, 0L);
    }

    public LongRange(final long first, final long last) {
        super(first, last);
    }

    @Override
    public final boolean equals(final Object o) {
        boolean result = false;
        if (o instanceof LongRange) {
            final long first = this.first;
            final long last = this.last;
            // The labeled block lets two empty ranges skip the end comparison and count as equal,
            // whatever their ends are.
            check: {
                if (first > last) {
                    final LongProgression other = (LongRange) o;
                    if (other.first > other.last) {
                        break check;
                    }
                }
                final LongProgression other = (LongRange) o;
                if (first != other.first || last != other.last) {
                    return result;
                }
            }
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        final long first = this.first;
        final long last = this.last;
        // Each end is folded to 32 bits by xoring its high and low halves, as Long.hashCode does;
        // for 2..5 this gives 31 * 2 + 5 = 67.
        return first > last ? -1 : (int) (31 * (first ^ first >>> 32) + (last >>> 32 ^ last));
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    protected LongRange() {
        super(0L, 0L);
    }
}
