/*
 * Click handler for an envelope row that starts SmartEnvelopeWatchDetailActivity from the row
 * binder's fragment once the row's id is stored for that screen.
 */
package app.listing.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class EnvelopeWatchClickListener implements View.OnClickListener {
    public final EnvelopeItemBinder holder;
    /**
     * A shared Kotlin reference whose element is read at click time, so a value set after
     * construction is the one used.
     */
    public final Ref.ObjectRef pmId;
    public final View view;

    public EnvelopeWatchClickListener(EnvelopeItemBinder envelopeItemBinder, View view, Ref.ObjectRef pmId) {
        this.holder = envelopeItemBinder;
        this.view = view;
        this.pmId = pmId;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.holder.fragment;
        // The context is taken from the view captured at construction, not from the clicked view.
        Context context = this.view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        Integer num = (Integer) this.pmId.element;
        // A null id throws through Intrinsics.throwNpe before anything is stored or started.
        if (num != null) {
            // the detail screen reads the selected envelope from this static field
            SmartEnvelopeWatchDetailActivity.selectedId = num;
            fragment.startActivity(new Intent(context, SmartEnvelopeWatchDetailActivity.class));
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }
}
