package app.events;

import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.List;

public final class ImReportContent {
    public final List preMessages;

    public ImReportContent(List preMessages) {
        // The list is kept by reference, so later changes to it show up in equals, hashCode and
        // toString.
        this.preMessages = preMessages;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ImReportContent)) {
                return false;
            }
            ImReportContent other = (ImReportContent) obj;
            if (!Intrinsics.areEqual(this.preMessages, other.preMessages)) return false;
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null list would throw here.
        return preMessages.hashCode();
    }

    @Override
    public final String toString() {
        return "ImReportContent(preMessages=" + this.preMessages + ")";
    }
}
