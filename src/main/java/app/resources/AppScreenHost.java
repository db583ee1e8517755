/*
 * Holds the main activity so listeners such as ParcelClickListener can reach its permission
 * helper.
 */
package app.resources;

import cybelor.com.myanmarpost.MainActivity;

/**
 * The main screen, as the location request reaches it.
 */
public final class AppScreenHost {
    public final MainActivity activity;

    public AppScreenHost(MainActivity activity) {
        this.activity = activity;
    }
}
