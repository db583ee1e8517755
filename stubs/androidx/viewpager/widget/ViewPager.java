// Stand-in for androidx ViewPager: a frame that shows the Fragment of its current page, put in
// it through the FragmentManager of its FragmentPagerAdapter (t.l.d.x_2). Like the real adapter,
// a page left is detached and attached again when it is shown again. Pages change through
// setCurrentItem (TabLayout's tabs call it).
package androidx.viewpager.widget;

import android.app.FragmentTransaction;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import t.l.d.x_2;

public class ViewPager extends FrameLayout {
    private x_2 adapter;
    private Fragment shown;
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(x_2 adapter) {
        this.adapter = adapter;
        shown = null;
        setCurrentItem(0);
    }

    public x_2 getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        if (adapter == null || item >= adapter.c()) {
            return;
        }
        currentItem = item;
        Fragment page = adapter.q(item);
        if (page == shown) {
            return;
        }
        FragmentTransaction transaction = adapter.fragmentManager.manager.beginTransaction();
        if (shown != null) {
            transaction.detach(shown.host());
        }
        if (page.host().isDetached()) {
            transaction.attach(page.host());
        } else {
            transaction.add(getId(), page.host(), "android:switcher:" + getId() + ":" + item);
        }
        transaction.commitNowAllowingStateLoss();
        shown = page;
    }
}
