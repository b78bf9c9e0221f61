package app.events;

/**
 * Ask the UI to show its loading indicator.
 */
public final class ShowLoading extends CallAction {

    /**
     * Single shared instance. Every ShowLoading is equal to every other, so identity never
     * matters.
     */
    public static final ShowLoading INSTANCE = new ShowLoading();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof ShowLoading)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in one bucket.
        return 1688018371;
    }

    @Override
    public final String toString() {
        return "ShowLoading";
    }
}
