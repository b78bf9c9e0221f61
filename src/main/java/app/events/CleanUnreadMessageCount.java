package app.events;

/**
 * Reset the unread message counter.
 */
public final class CleanUnreadMessageCount extends CallAction {

    /**
     * Single shared instance. All instances are equal and the hash is constant, so any instance
     * works as a map key.
     */
    public static final CleanUnreadMessageCount INSTANCE = new CleanUnreadMessageCount();

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (!(o instanceof CleanUnreadMessageCount)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -796264188;
    }

    @Override
    public final String toString() {
        return "CleanUnreadMessageCount";
    }
}
