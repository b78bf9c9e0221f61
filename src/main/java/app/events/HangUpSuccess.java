/*
 * Call event carrying the call type of a hang-up that succeeded; equality, hash and text all
 * derive from that one string.
 */
package app.events;


import kotlin.jvm.internal.Intrinsics;

public final class HangUpSuccess extends CallEvent {
    public final String callType;

    public HangUpSuccess(String callType) {
        // A null callType throws here at construction, which is what lets hashCode call
        // callType.hashCode() without a null guard.
        Intrinsics.checkNotNullParameter(callType, "callType");
        this.callType = callType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HangUpSuccess)) {
            return false;
        }
        return Intrinsics.areEqual(this.callType, ((HangUpSuccess) obj).callType);
    }

    @Override
    public final int hashCode() {
        return this.callType.hashCode();
    }

    @Override
    public final String toString() {
        return "HangUpSuccess(callType=" + this.callType + ')';
    }
}
