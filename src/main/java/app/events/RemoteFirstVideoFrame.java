package app.events;


/**
 * The first video frame of a remote user arrived.
 */
public final class RemoteFirstVideoFrame extends RtcEvent {
    public final int uid;

    /**
     * Any int is accepted. No range check is made on uid.
     */
    public RemoteFirstVideoFrame(int uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof RemoteFirstVideoFrame)) {
                return false;
            }
            RemoteFirstVideoFrame other = (RemoteFirstVideoFrame) obj;
            // Equality and hash depend only on uid, so two events for the same uid compare equal.
            if (uid == other.uid) return true;
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(uid);
    }

    @Override
    public final String toString() {
        return "RemoteFirstVideoFrame(uid=" + uid + ')';
    }
}
