// Stand-in for the postal service's billing, which is not rebuilt here: a payment is never made,
// so it answers unpaid. Only a test's own call to setPaid makes it answer paid.
package billing;

public final class Billing {
    private static boolean paid;

    private Billing() {
    }

    /** Whether the payment of the saved e-post form is made. */
    public static boolean isPaid() {
        return paid;
    }

    /** Asks for the payment; the answer is whether it is made. */
    public static boolean pay() {
        return paid;
    }

    /** For a test only. */
    public static void setPaid(boolean value) {
        paid = value;
    }
}
