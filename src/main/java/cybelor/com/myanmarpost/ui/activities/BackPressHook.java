/*
 * Holds one static method, run, with no parameters, no state and an empty body.
 */
package cybelor.com.myanmarpost.ui.activities;

/**
 * Runs when a screen is left with Back, just before it finishes. Nothing has to happen there.
 */
public final class BackPressHook {
    public static void run() {
    }
}
