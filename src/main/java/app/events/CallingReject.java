/*
 * Stateless call event used through the shared INSTANCE; every CallingReject equals every other,
 * so hashCode returns one fixed value for all of them.
 */
package app.events;

public final class CallingReject extends CallEvent {
    public static final CallingReject INSTANCE = new CallingReject();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CallingReject;
    }

    @Override
    public final int hashCode() {
        return 648844437;
    }

    @Override
    public final String toString() {
        return "CallingReject";
    }
}
