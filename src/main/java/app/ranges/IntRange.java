/*
 * Closed int range with step 1, built on IntProgression, with a shared EMPTY instance from 1 to 0.
 * A range is empty when first exceeds last. All empty ranges are equal and hash to -1, while
 * non-empty ranges compare and hash by their two ends.
 */
package app.ranges;

public final class IntRange extends IntProgression {
    public static final IntRange EMPTY;
    
    public IntRange(final int first, final int last) {
        super(first, last, 1);
    }

    @Override
    public final boolean equals(final Object o) {
        if (o instanceof IntRange) {
            if (!this.isEmpty() || !((IntRange) o).isEmpty()) {
                final IntProgression other = (IntRange) o;
                if (this.first != other.first) {
                    return false;
                }
                if (this.last != other.last) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
    
    public final boolean contains(final int value) {
        return this.first <= value && value <= this.last;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // Example: 2..5 hashes to 5 + 2 * 31 = 67.
        return this.last + this.first * 31;
    }
    
    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }
    
    @Override
    public final String toString() {
        return new StringBuilder().append(this.first).append("..").append(this.last).toString();
    }
    
    static {
        EMPTY = new IntRange(1, 0);
    }
}
