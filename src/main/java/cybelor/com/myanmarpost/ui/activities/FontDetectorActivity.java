/*
 * Inflates the font picker layout and connects its two cards and its choose button to
 * FontDetectorClickListener. Each listener gets its own index (0, 1 or 2) and this activity, so
 * the listener can tell which control was tapped.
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

public final class FontDetectorActivity extends AppCompatActivity {
    public HashMap viewCache;

    /**
     * Searches the layout only on the first request for an id and then serves the view from
     * viewCache. A search that finds nothing stores null, which still counts as a miss, so the
     * next call for that id searches again.
     */
    public View findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    public boolean zawgyiSelected;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font_detector);

        ((CardView) findCachedViewById(ViewIds.cv_uni)).setOnClickListener(new FontDetectorClickListener(0, this));
        ((CardView) findCachedViewById(ViewIds.cv_zawgyi)).setOnClickListener(new FontDetectorClickListener(1, this));
        ((MMButton) findCachedViewById(ViewIds.btn_choose_font)).setOnClickListener(new FontDetectorClickListener(2, this));
    }
}
