/*
 * Process-wide access to stored app data: branches, towns, a token and two flags, all kept through
 * PreferenceStore.
 */
package app.util;

import android.content.Context;

import app.model.Branch;

import java.util.Arrays;
import java.util.List;

import cybelor.com.myanmarpost.model.TownModel;
import com.google.gson.Gson;

public class Storage {
    public static Storage instance;
    public PreferenceStore prefs;

    /**
     * The single shared instance is created lazily on the first call; the context passed to later
     * calls is ignored.
     */
    public static Storage make(Context ctx) {
        if (instance == null) {
            instance = new Storage(ctx);
        }
        return instance;
    }

    public Storage(Context ctx) {
        prefs = new PreferenceStore(ctx);
    }

    public List<Branch> getBranches() {
        // The stored value is a JSON array, and a missing key falls back to "[]", giving an empty
        // list. Arrays.asList gives a fixed-size list, so add and remove throw.
        return Arrays.asList(new Gson().fromJson(prefs.getString("branchObject", "[]"), Branch[].class));
    }

    public List<TownModel> getTowns() {
        return Arrays.asList(new Gson().fromJson(prefs.getString("townObject", "[]"), TownModel[].class));
    }

    public void setFirstTimeLogin(boolean isFirstTime) {
        prefs.putBoolean("_IS_FIRST_TIME_LOGIN", isFirstTime);
    }

    public boolean isZawgyi() {
        return prefs.getBoolean("is_zawgyi", false);
    }

    public void setZawgyi(boolean isZawgyi) {
        prefs.putBoolean("is_zawgyi", isZawgyi);
    }

    public String getToken() {
        // Returns null when no token is stored.
        return prefs.getString("_token", null);
    }


}
