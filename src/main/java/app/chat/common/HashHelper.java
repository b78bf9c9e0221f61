package app.chat.common;

/**
 * One step of a data-class hashCode: adds the next field's hash to the running hash, then
 * multiplies for the field after it.
 */
public final class HashHelper {
    private HashHelper() {
    }

    public static int combine(int value, int acc, int mul) {
        return (acc + Integer.hashCode(value)) * mul;
    }
}
