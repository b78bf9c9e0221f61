package app.events;

import kotlin.jvm.internal.Intrinsics;

public final class ImReportItem {

    public final int msgType;

    public final String msgContent;

    public ImReportItem(int msgType, String msgContent) {
        Intrinsics.checkNotNullParameter(msgContent, "msg_cont");
        this.msgType = msgType;
        this.msgContent = msgContent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImReportItem)) {
                return false;
            }
            ImReportItem other = (ImReportItem) obj;
            // The type is compared first, and content only when the types match.
            if (this.msgType != other.msgType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.msgContent, other.msgContent)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, msgType 2 with content "a" hashes to 2*31 + 97 = 159.
        return this.msgContent.hashCode() + (Integer.hashCode(this.msgType) * 31);
    }

    @Override
    public final String toString() {
        // The labels use msg_type and msg_cont, not the field names.
        StringBuilder sb = new StringBuilder("ImReportItem(msg_type=");
        sb.append(this.msgType);
        sb.append(", msg_cont=");
        return sb.append(this.msgContent).append(')').toString();
    }
}
