/*
 * Routes a tap on a profile menu row to the screen chosen by option and starts it from the
 * fragment passed in. The fragment is held as Object and cast to ProfileFragment on every tap, so
 * a fragment of any other type fails with a ClassCastException.
 */
package cybelor.com.myanmarpost.ui.fragments;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import cybelor.com.myanmarpost.ui.activities.FontChangeActivity;
import cybelor.com.myanmarpost.ui.activities.TrackingCodeHistoryActivity;
import cybelor.com.myanmarpost.ui.activities.UserTermAndConditionActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int option;
    public final Object fragment;

    // 0: font change, 1: terms and conditions, 2: tracking code history
    @Override
    public final void onClick(View v) {
        // Only options 0, 1 and 2 are handled. Any other value reaches throw null and fails the
        // tap with a NullPointerException.
        if(this.option != 0) {
            if(this.option != 1) {
                if(this.option != 2) {
                    throw null;
                } else {
                    ((ProfileFragment)this.fragment).startActivity(new Intent(((ProfileFragment)this.fragment).getActivity(), TrackingCodeHistoryActivity.class));
                }
            } else {
                ((ProfileFragment)this.fragment).startActivity(new Intent(((ProfileFragment)this.fragment).getActivity(), UserTermAndConditionActivity.class));
            }
        } else {
            ((ProfileFragment)this.fragment).startActivity(new Intent(((ProfileFragment)this.fragment).getActivity(), FontChangeActivity.class));
            // Only option 0 also finishes the host activity after starting FontChangeActivity. If
            // the fragment is detached, getActivity() is null and the tap throws.
            Activity activity = ((ProfileFragment)this.fragment).getActivity();
            if(activity == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            activity.finish();
        }

    }

    public MenuClickListener(int option, Object fragment) {
        this.option = option;
        this.fragment = fragment;
    }
}
