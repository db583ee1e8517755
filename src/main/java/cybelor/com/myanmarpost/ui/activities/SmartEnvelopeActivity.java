/*
 * Builds a two-tab screen of SmartEnvelopeWatchListFragment pages created with "smart_watch" and
 * "smart_delivered". onCreate wires the back image to finish(), then needs smart_tab_layout. When
 * it is present, onCreate sets fill gravity, fills a SmartEnvelopePagerAdapter, sets it on the
 * view pager and links the tabs. The tabs take their titles from getPageTitle. Views are found
 * through findCachedViewById, which keeps them in viewCache.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

public final class SmartEnvelopeActivity extends AppCompatActivity {
    /**
     * Created on the first lookup and keyed by the Integer view id.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_smart_envelope);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        // This lookup fills the cache, so the later lookup of smart_tab_layout returns the same
        // view.
        TabLayout tabLayout = (TabLayout) findCachedViewById(ViewIds.smart_tab_layout);
        // Without the tab layout, control skips to the throwNpe below, after the back listener is
        // already set.
        if (tabLayout != null) {
            // GRAVITY_FILL spreads the tabs across the full width.
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
            ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
            SmartEnvelopePagerAdapter sectionsPagerAdapter = new SmartEnvelopePagerAdapter(getSupportFragmentManager());
            // Page order matches the titles: position 0 is "smart_watch" and position 1 is
            // "smart_delivered".
            sectionsPagerAdapter.fragments = ArraysKt.asList(new Fragment[]{SmartEnvelopeWatchListFragment.newInstance("smart_watch"), SmartEnvelopeWatchListFragment.newInstance("smart_delivered")});
            viewPager.setAdapter(sectionsPagerAdapter);
            ((TabLayout) findCachedViewById(ViewIds.smart_tab_layout)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.viewPager));
            // Returning here is what keeps the success path away from the throw below.
            return;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        // Created on the first lookup. A null result is stored but reads back as null, so that id
        // is looked up again.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    /**
     * Intrinsics.throwNpe always throws, so the throw null after it is never reached.
     */
    private static FragmentManager checkFragmentManager(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return fragmentManager;
    }

    /**
     * Page count and pages come from the fragments list, which starts empty until onCreate
     * replaces it.
     */
    public final class SmartEnvelopePagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();

        public SmartEnvelopePagerAdapter(FragmentManager fragmentManager) {
            super(checkFragmentManager(fragmentManager));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 and 1 get fixed titles passed through AppHelpers.inReadingFont. Position
            // 0 leaves the switch for the return below, and other positions get null.
            switch (position) {
                default:
                    return null;
                case 1:
                    return AppHelpers.inReadingFont(getApplicationContext(), "\u1015\u102d\u102f\u1037\u1006\u1031\u102c\u1004\u103a\u1015\u103c\u102e\u1038");
                case 0:
                    break;
            }
            return AppHelpers.inReadingFont(getApplicationContext(), "\u1015\u1031\u1038\u1015\u102d\u102f\u1037 ");
        }

        /**
         * Positions must stay below the size returned by getCount(), or get throws
         * IndexOutOfBoundsException.
         */
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
