package app.ranges;

/**
 * An arithmetic progression of ints from first to last by step; last is moved back onto the
 * step grid, so 1..10 by 4 ends at 9.
 */
public class IntProgression {
    public final int first;
    public final int last;
    public final int step;

    public IntProgression(final int first, final int last, final int step) {
        this.first = first;
        if (step > 0) {
            this.last = first >= last ? last : last - (int) Math.floorMod((long) last - first, (long) step);
        } else {
            this.last = first <= last ? last : last + (int) Math.floorMod((long) first - last, -(long) step);
        }
        this.step = step;
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
