package app.events;


/**
 * Set the unread message counter to an exact value.
 */
public final class UpdateUnreadMessageCount extends CallAction {
    public final int unreadMessageCount;

    /**
     * The value is stored as given. Zero and negative counts are not rejected here.
     */
    public UpdateUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UpdateUnreadMessageCount)) {
                return false;
            }
            UpdateUnreadMessageCount other = (UpdateUnreadMessageCount) obj;
            // Equal only when both counts match. hashCode uses the same single field, so equal
            // events share a hash.
            if (unreadMessageCount == other.unreadMessageCount) return true;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(unreadMessageCount);
    }

    @Override
    public final String toString() {
        return "UpdateUnreadMessageCount(unreadMessageCount=" + unreadMessageCount + ')';
    }
}
