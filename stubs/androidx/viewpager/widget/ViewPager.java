// Stand-in for androidx ViewPager: a frame that holds the Fragments of its pages, put in it through
// the FragmentManager of its FragmentPagerAdapter, and shows only the current one. Like
// the real pager (offscreen page limit 1), the pages within one of the current stay attached with
// their views; farther pages are detached and attached again when they come near. Pages change
// through setCurrentItem (TabLayout's tabs call it).
package androidx.viewpager.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class ViewPager extends FrameLayout {
    private FragmentPagerAdapter adapter;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(FragmentPagerAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
    }

    public FragmentPagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        // An item past the last page is ignored here, where androidx moves to the last page
        // instead.
        if (adapter == null || item >= adapter.getCount()) {
            return;
        }
        currentItem = item;
        FragmentTransaction transaction = adapter.fragmentManager.manager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            // getItem is called for every page on each change, where androidx calls it only when
            // no fragment has the page's tag. A getItem that makes a new Fragment each time adds
            // fresh pages here.
            Fragment page = adapter.getItem(i);
            if (Math.abs(i - item) > 1) {
                if (page.host().isAdded() && !page.host().isDetached()) {
                    transaction.detach(page.host());
                }
            } else if (page.host().isDetached()) {
                transaction.attach(page.host());
            } else if (!page.host().isAdded()) {
                transaction.add(getId(), page.host(), "android:switcher:" + getId() + ":" + i);
            }
        }
        transaction.commitNowAllowingStateLoss();
        showCurrent();
    }

    /** A page's view comes in when its fragment gets to its view, which may be after setCurrentItem. */
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        showCurrent();
    }

    private void showCurrent() {
        View current = adapter == null ? null : adapter.getItem(currentItem).getView();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(getChildAt(i) == current ? VISIBLE : GONE);
        }
    }
}
