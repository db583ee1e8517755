// Stand-in for androidx FragmentPagerAdapter (written t.l.d.x_2 by the app): c() = getCount,
// e(int) = getPageTitle, q(int) = getItem. androidx.viewpager.widget.ViewPager shows its pages
// through the FragmentManager it is given.
package t.l.d;

import androidx.fragment.app.Fragment;

public abstract class x_2 {
    public final q fragmentManager;

    public x_2(q fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public abstract int c();

    public CharSequence e(int position) {
        return null;
    }

    public abstract Fragment q(int position);
}
