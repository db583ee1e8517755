/*
 * Carries out the three clicks of FontChangeActivity. Kinds 0 and 1 show one checkbox, hide the
 * other and set the activity's zawgyiSelected to false or true. Kind 2 saves that flag to Storage,
 * clears the first-time-login flag, starts MainActivity with the extra "signal" set to 1, and
 * finishes. The choice reaches storage only on kind 2, so the last card clicked before it wins.
 */
package cybelor.com.myanmarpost.ui.activities;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import app.resources.ViewIds;
import app.util.Storage;

import cybelor.com.myanmarpost.MainActivity;

public final class FontChangeClickListener implements View.OnClickListener {

    /**
     * Only 0 to 2 are handled; any other value throws a NullPointerException from the default.
     */
    public final int kind;
    public final Object target;

    public FontChangeClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View it) {
        Intent intent;
        switch (this.kind) {
            case 0:
                CheckBox checkBox = (CheckBox) ((FontChangeActivity) this.target).findCachedViewById(ViewIds.checkbox_uni);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_uni");
                // Only visibility changes here; each checkbox keeps the checked state the layout
                // gave it.
                checkBox.setVisibility(View.VISIBLE);
                checkBox = (CheckBox) ((FontChangeActivity) this.target).findCachedViewById(ViewIds.checkbox_zawgyi);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_zawgyi");
                checkBox.setVisibility(View.GONE);
                ((FontChangeActivity) this.target).zawgyiSelected = false;
                return;
            case 1:
                checkBox = (CheckBox) ((FontChangeActivity) this.target).findCachedViewById(ViewIds.checkbox_uni);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_uni");
                checkBox.setVisibility(View.GONE);
                checkBox = (CheckBox) ((FontChangeActivity) this.target).findCachedViewById(ViewIds.checkbox_zawgyi);
                Intrinsics.checkExpressionValueIsNotNull(checkBox, "checkbox_zawgyi");
                checkBox.setVisibility(View.VISIBLE);
                ((FontChangeActivity) this.target).zawgyiSelected = true;
                return;
            case 2:
                // The font choice is saved before first-time login is cleared, each through its
                // own Storage instance.
                Storage.make((FontChangeActivity) this.target).setZawgyi(((FontChangeActivity) this.target).zawgyiSelected);
                Storage.make((FontChangeActivity) this.target).setFirstTimeLogin(false);
                intent = new Intent((FontChangeActivity) this.target, MainActivity.class);
                intent.putExtra("signal", 1);
                ((FontChangeActivity) this.target).startActivity(intent);
                ((FontChangeActivity) this.target).finish();
                return;
            default:
                // throw null raises a NullPointerException.
                throw null;
        }
    }
}
