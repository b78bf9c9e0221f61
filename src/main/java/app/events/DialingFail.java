/*
 * Stateless call event used through the shared INSTANCE; every DialingFail equals every other, so
 * hashCode returns one fixed value for all of them.
 */
package app.events;

public final class DialingFail extends CallEvent {
    public static final DialingFail INSTANCE = new DialingFail();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof DialingFail;
    }

    @Override
    public final int hashCode() {
        return 200422466;
    }

    @Override
    public final String toString() {
        return "DialingFail";
    }
}
