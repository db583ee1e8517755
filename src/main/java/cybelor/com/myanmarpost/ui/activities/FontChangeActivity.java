/*
 * Lets the user pick one of two cards and confirm the choice. Both cards and the confirm button
 * are wired to FontChangeClickListener with kinds 0, 1 and 2, and these share this activity's
 * zawgyiSelected flag.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;
import android.view.View;

import androidx.cardview.widget.CardView;

import java.util.HashMap;

import app.resources.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;

public final class FontChangeActivity extends AppCompatActivity {

    /**
     * Starts false and changes only when a card is clicked, so confirming without a choice stores
     * false.
     */
    public boolean zawgyiSelected;
    public HashMap viewCache;

    /**
     * Looks each view up once and keeps it in viewCache, which is created on first use. A null
     * result is stored too, but since get then returns null, that id is looked up again on the
     * next call.
     */
    public View findCachedViewById(int viewId) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);

            this.viewCache.put(viewId, view);
        }

        return view;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout must be set before the lookups below; otherwise findViewById returns null and
        // setting a listener throws.
        this.setContentView(R.layout.activity_font_change);
        ((CardView) this.findCachedViewById(ViewIds.cv_uni)).setOnClickListener(new FontChangeClickListener(0, this));
        ((CardView) this.findCachedViewById(ViewIds.cv_zawgyi)).setOnClickListener(new FontChangeClickListener(1, this));
        ((MMButton) this.findCachedViewById(ViewIds.btn_choose_font)).setOnClickListener(new FontChangeClickListener(2, this));
    }
}
