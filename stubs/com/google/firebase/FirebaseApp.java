// Stand-in for FirebaseApp. There is no Firebase project here, so there is nothing to set up.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    public static void initializeApp(Context context) {
    }
}
