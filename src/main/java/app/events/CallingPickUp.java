/*
 * Stateless call event used through the shared INSTANCE; every CallingPickUp equals every other,
 * so hashCode returns one fixed value for all of them.
 */
package app.events;

public final class CallingPickUp extends CallEvent {
    public static final CallingPickUp INSTANCE = new CallingPickUp();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof CallingPickUp;
    }

    @Override
    public final int hashCode() {
        return 595077010;
    }

    @Override
    public final String toString() {
        return "CallingPickUp";
    }
}
