/*
 * Builds a two-tab products screen. onCreate wires the back image to finish(), fills a
 * ProductsPagerAdapter with a BagListFragment and an InventoryListFragment, sets the adapter on
 * the view pager and links the tab layout to it. The tab layout then takes its titles from
 * getPageTitle. Every view lookup goes through findCachedViewById, which keeps the views it finds
 * in viewCache. checkFragmentManager rejects a null fragment manager before the adapter's
 * superclass receives it.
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
import cybelor.com.myanmarpost.ui.fragments.BagListFragment;
import cybelor.com.myanmarpost.ui.fragments.InventoryListFragment;

public final class ProductsActivity extends AppCompatActivity {
    /**
     * Created on the first lookup and keyed by the Integer view id. A null result is stored too,
     * but reads back as null, so that id is looked up again on the next call.
     */
    public HashMap viewCache;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_products);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.view_pager);
        // Throws if the layout has no view_pager, naming it in the message.
        Intrinsics.checkExpressionValueIsNotNull(viewPager, "view_pager");
        ProductsPagerAdapter sectionsPagerAdapter = new ProductsPagerAdapter(getSupportFragmentManager());
        // Array order sets page order: index 0 is the stamp list and index 1 the envelope list,
        // the same positions getPageTitle titles.
        Fragment[] fragments = new Fragment[2];
        BagListFragment stampFragment = new BagListFragment();
        Bundle stampArguments = new Bundle();
        // The stamp page gets its type through an arguments Bundle under "param2". The envelope
        // page gets its type by direct assignment to its filter field.
        stampArguments.putString("param2", "stamp");
        stampFragment.setArguments(stampArguments);
        fragments[0] = stampFragment;
        InventoryListFragment envelopeFragment = new InventoryListFragment();
        envelopeFragment.filter = "envelope";
        fragments[1] = envelopeFragment;
        // Replaces the adapter's initially empty list, so getCount reports 2.
        sectionsPagerAdapter.fragments = ArraysKt.asList(fragments);
        // The adapter is set before the tab layout is linked on the next line, which builds one
        // tab per adapter page.
        viewPager.setAdapter(sectionsPagerAdapter);
        ((TabLayout) findCachedViewById(ViewIds.tabs)).setupWithViewPager((ViewPager) findCachedViewById(ViewIds.view_pager));
    }

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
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
     * Intrinsics.throwNpe always throws, so the throw null after it is never reached and only ends
     * the branch.
     */
    private static FragmentManager checkFragmentManager(FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        return fragmentManager;
    }

    /**
     * Page count and pages come from the fragments list, while titles are fixed per position.
     */
    public final class ProductsPagerAdapter extends FragmentPagerAdapter {
        public List<Fragment> fragments = new ArrayList<>();

        public ProductsPagerAdapter(FragmentManager fragmentManager) {
            super(checkFragmentManager(fragmentManager));
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 and 1 get fixed titles passed through AppHelpers.inReadingFont. Position
            // 0 leaves the switch and takes the return below it, and any other position gets null.
            switch (position) {
                default:
                    return null;
                case 1:
                    return AppHelpers.inReadingFont(getApplicationContext(), "\u1010\u1036\u1006\u102d\u1015\u103a\u1001\u1031\u102b\u1004\u103a\u1038\u1019\u103b\u102c\u1038");
                case 0:
                    break;
            }
            return AppHelpers.inReadingFont(getApplicationContext(), "\u1021\u101e\u1004\u1037\u103a\u101e\u102f\u1036\u1038\u1011\u102f\u1015\u103a\u1015\u102d\u102f\u1038\u1021\u102d\u1010\u103a\u1019\u103b\u102c\u1038");
        }

        @Override
        public Fragment getItem(int position) {
            // The position must be below fragments.size(), or get throws
            // IndexOutOfBoundsException.
            return fragments.get(position);
        }
    }
}
