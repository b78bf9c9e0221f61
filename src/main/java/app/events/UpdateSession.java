package app.events;

/**
 * Ask for the session to be updated.
 */
public final class UpdateSession extends CallAction {

    /**
     * Single shared instance. Every UpdateSession is equal to every other, so identity never
     * matters.
     */
    public static final UpdateSession INSTANCE = new UpdateSession();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof UpdateSession)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A fixed hash keeps all equal instances in one bucket.
        return -1580268847;
    }

    @Override
    public final String toString() {
        return "UpdateSession";
    }
}
