package app.events;

/**
 * Incoming call was cancelled.
 */
public final class IncomingCancel extends RtcEvent {

    /**
     * Single shared instance. Every IncomingCancel is equal to every other, so identity never
     * matters.
     */
    public static final IncomingCancel INSTANCE = new IncomingCancel();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof IncomingCancel)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in one bucket.
        return 1871348078;
    }

    @Override
    public final String toString() {
        return "IncomingCancel";
    }
}
