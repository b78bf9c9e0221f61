package app.events;

/**
 * A payment completed.
 */
public final class PaySuccess extends CallAction {

    /**
     * Single shared instance. Every PaySuccess is equal to every other.
     */
    public static final PaySuccess INSTANCE = new PaySuccess();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof PaySuccess)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps equal instances together.
        return 1876581239;
    }

    @Override
    public final String toString() {
        return "PaySuccess";
    }
}
