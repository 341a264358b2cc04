package co.galvarix.util;

/**
 * Checks of constructor and method arguments.
 */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    /**
     * @throws NullPointerException naming the argument when it is null.
     */
    public static void ensureNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
    }
}
