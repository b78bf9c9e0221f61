package app.events;

/**
 * Ask the UI to dismiss its loading indicator.
 */
public final class DismissLoading extends CallAction {

    /**
     * Single shared instance. Every DismissLoading is equal to every other, so identity never
     * matters.
     */
    public static final DismissLoading INSTANCE = new DismissLoading();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof DismissLoading)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in one bucket.
        return -414221682;
    }

    @Override
    public final String toString() {
        return "DismissLoading";
    }
}
