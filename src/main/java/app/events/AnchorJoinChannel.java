/*
 * Call event carrying the numeric uid of an anchor that joined the channel; two instances are
 * equal exactly when their uids match, and hashCode and toString derive from that one field as
 * well.
 */
package app.events;


public final class AnchorJoinChannel extends CallEvent {
    public final int uid;

    public AnchorJoinChannel(int uid) {
        this.uid = uid;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AnchorJoinChannel)) {
            return false;
        }
        AnchorJoinChannel anchorJoinChannel = (AnchorJoinChannel) obj;
        return this.uid == anchorJoinChannel.uid;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.uid);
    }

    @Override
    public final String toString() {
        return "AnchorJoinChannel(uid=" + this.uid + ')';
    }
}
