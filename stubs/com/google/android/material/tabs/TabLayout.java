// Stand-in for Material TabLayout: a row of tabs, one per page of a ViewPager, each titled with
// the adapter's page title; clicking a tab shows its page. Tab gravity GRAVITY_FILL shares the
// width out evenly, GRAVITY_CENTER leaves each tab its own width.
package com.google.android.material.tabs;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class TabLayout extends LinearLayout {
    public static final int GRAVITY_FILL = 0;
    public static final int GRAVITY_CENTER = 1;
    private int tabGravity;

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setTabGravity(int gravity) {
        tabGravity = gravity;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setLayoutParams(tabParams());
        }
    }

    private LayoutParams tabParams() {
        return tabGravity == GRAVITY_FILL ? new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1) : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    public void setupWithViewPager(final ViewPager viewPager) {
        removeAllViews();
        for (int page = 0; page < viewPager.getAdapter().getCount(); page++) {
            final int position = page;
            TextView tab = new TextView(getContext());
            tab.setText(viewPager.getAdapter().getPageTitle(page));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (12 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, padding, padding, padding);
            tab.setOnClickListener(view -> {
                viewPager.setCurrentItem(position);
                select(viewPager.getCurrentItem());
            });
            addView(tab, tabParams());
        }
        // Tabs are made once and follow only tab clicks: swiping the pager or changing its adapter
        // leaves the row as it is, whereas Material's TabLayout listens to both.
        select(viewPager.getCurrentItem());
    }

    /** The selected tab is drawn bold and opaque, the others plain and faded. */
    private void select(int position) {
        for (int index = 0; index < getChildCount(); index++) {
            TextView tab = (TextView) getChildAt(index);
            tab.setSelected(index == position);
            tab.setTypeface(null, index == position ? Typeface.BOLD : Typeface.NORMAL);
            tab.setAlpha(index == position ? 1f : 0.6f);
        }
    }
}
