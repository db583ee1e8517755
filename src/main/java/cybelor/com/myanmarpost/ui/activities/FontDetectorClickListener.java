/*
 * One listener class serves three clickable parts of FontDetectorActivity, with the part chosen by
 * the index given at construction. The two font card taps toggle the matching check mark and the
 * activity's zawgyiSelected flag. The confirm tap saves that flag and a cleared first-time flag to
 * Storage, then opens LoginActivity. The flag the card taps write is the state the confirm tap
 * reads, so the order of taps decides the saved font.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ViewIds;
import app.util.Storage;

import cybelor.com.myanmarpost.auth.LoginActivity;

/**
 * Every branch casts owner to FontDetectorActivity, so any other owner fails with
 * ClassCastException.
 */
public final class FontDetectorClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; it selects which branch onClick takes.
     */
    public final int index;
    /**
     * Held as Object and cast to FontDetectorActivity each time it is used.
     */
    public final Object owner;

    @Override
    public final void onClick(View it) {
        // 0: Unicode card, 1: Zawgyi card, 2: confirm the chosen font
        switch(this.index) {
            // Only one check mark is visible at a time, and the flag follows whichever card was
            // tapped last.
            case 0:
                CheckBox checkBox = (CheckBox)((FontDetectorActivity)this.owner).findCachedViewById(ViewIds.checkbox_uni);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_uni");
                checkBox.setVisibility(View.VISIBLE);
                checkBox = (CheckBox)((FontDetectorActivity)this.owner).findCachedViewById(ViewIds.checkbox_zawgyi);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_zawgyi");
                checkBox.setVisibility(View.GONE);
                ((FontDetectorActivity)this.owner).zawgyiSelected = false;
                break;
            case 1:
                checkBox = (CheckBox)((FontDetectorActivity)this.owner).findCachedViewById(ViewIds.checkbox_uni);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_uni");
                checkBox.setVisibility(View.GONE);
                checkBox = (CheckBox)((FontDetectorActivity)this.owner).findCachedViewById(ViewIds.checkbox_zawgyi);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_zawgyi");
                checkBox.setVisibility(View.VISIBLE);
                ((FontDetectorActivity)this.owner).zawgyiSelected = true;
                break;
            // If confirm is tapped before either card, zawgyiSelected keeps whatever value the
            // activity gave it.
            case 2:
                // The font choice and the cleared first-time flag are saved before the login
                // screen is started.
                Storage.make((FontDetectorActivity)this.owner).setZawgyi(((FontDetectorActivity)this.owner).zawgyiSelected);
                Storage.make((FontDetectorActivity)this.owner).setFirstTimeLogin(false);
                Context ctx = (FontDetectorActivity)this.owner;
                if (ctx == null) {
                    Intrinsics.checkNotNullParameter(ctx, "ctx");
                    throw null;
                }

                // The activity finishes right after the start, so going back from login does not
                // return to this screen.
                ctx.startActivity(new Intent(ctx, LoginActivity.class));
                ((FontDetectorActivity)this.owner).finish();

                break;
            // Any index other than 0, 1 or 2 throws NullPointerException.
            default:
                throw null;
        }
    }

    /**
     * Example: new FontDetectorClickListener(1, activity) set on the Zawgyi card shows its check
     * mark, hides the Unicode one and sets the flag to true.
     */
    public FontDetectorClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
