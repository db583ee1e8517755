package t.w;

/**
 * The null check of the preconditions.
 */
public final class u_2 {
    public static <T> T l(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
