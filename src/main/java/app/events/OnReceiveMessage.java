package app.events;

import kotlin.jvm.internal.Intrinsics;
import io.rong.imlib.model.Message;

/**
 * A RongCloud message was received.
 */
public final class OnReceiveMessage extends CallAction {
    public final Message message;

    public OnReceiveMessage(Message message) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof OnReceiveMessage)) {
                return false;
            }
            OnReceiveMessage other = (OnReceiveMessage) obj;
            // Equality depends only on the message.
            if (!Intrinsics.areEqual(message, other.message)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash comes from Message's own hashCode. A null message would throw here.
        return message.hashCode();
    }

    @Override
    public final String toString() {
        // Output depends on Message's own toString.
        return "OnReceiveMessage(message=" + message + ")";
    }
}
