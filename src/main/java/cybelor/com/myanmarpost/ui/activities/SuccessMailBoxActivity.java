/*
 * Mailbox screen with four tabs backed by a ViewPager. Each page is a MailBoxToArriveFragment
 * created with a status key. The inner adapter serves the pages from its fragments list and builds
 * each tab title with AppHelpers.inReadingFont. The adapter's list is filled and attached before
 * the TabLayout is linked to the pager, so the tabs take their titles from getPageTitle. The back
 * image finishes the activity.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.resources.ViewIds;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.ArraysKt;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.fragments.MailBoxToArriveFragment;

public final class SuccessMailBoxActivity extends AppCompatActivity {

    public HashMap viewCache;
    /**
     * Same lazy id-to-View cache as the other screens; a null lookup is stored but repeated on the
     * next call.
     */
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(id, view);
        }
        return view;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success_mail_box);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SuccessMailBoxActivity.this.finish();
            }
        });
        ((TabLayout)findCachedViewById(ViewIds.tab_layout)).setTabGravity(TabLayout.GRAVITY_FILL);
        ViewPager viewPager = (ViewPager) findCachedViewById(ViewIds.viewPager);

        // The adapter is an inner class, so getPageTitle can reach this activity's application
        // context.
        MailBoxPagerAdapter pagerAdapter = new MailBoxPagerAdapter(getSupportFragmentManager());
        // This order must match the positions in getPageTitle(): 0 "to-arrive", 1 "arrived", 2 "take-out", 3
        // "send".
        List<Fragment> fragments = ArraysKt.asList(new Fragment[]{MailBoxToArriveFragment.newInstance("to-arrive"), MailBoxToArriveFragment.newInstance("arrived"), MailBoxToArriveFragment.newInstance("take-out"), MailBoxToArriveFragment.newInstance("send")});
        // Replaces the adapter's empty default list; getCount returns 4 from here on.
        pagerAdapter.fragments = fragments;
        // The adapter is set before setupWithViewPager, so the tab layout builds one tab per page
        // from the titles.
        viewPager.setAdapter(pagerAdapter);

        ((TabLayout)findCachedViewById(ViewIds.tab_layout)).setupWithViewPager((ViewPager)findCachedViewById(ViewIds.viewPager));

    }

    /**
     * Inner, non-static adapter; the activity assigns its fragments list directly.
     */
    public final class MailBoxPagerAdapter extends FragmentPagerAdapter {

        public MailBoxPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            // Page count is just the list size, so it follows whatever list is assigned.
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt fragment instance rather than creating one. A position outside
            // the list throws IndexOutOfBoundsException.
            return fragments.get(position);
        }

        /**
         * Each title is passed through inReadingFont with the app context. Positions outside 0 to 3 get no
         * title.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            String title;
            // The nested checks test position 0 first and work outward; each position returns its
            // own fixed string.
            if (position != 0) {
                if (position != 1) {
                    if (position != 2) {
                        if (position != 3) {
                            return null;
                        }
                        title = "\u1015\u1031\u1038\u1015\u102d\u102f\u1037";
                        return AppHelpers.inReadingFont(SuccessMailBoxActivity.this.getApplicationContext(), title);

                    }
                    title = "\u1011\u102f\u1010\u103a\u101a\u1030\u1015\u103c\u102e\u1038";
                    return AppHelpers.inReadingFont(SuccessMailBoxActivity.this.getApplicationContext(), title);

                }
                title = "\u101b\u1031\u102c\u1000\u103a\u101b\u103e\u102d";
                return AppHelpers.inReadingFont(SuccessMailBoxActivity.this.getApplicationContext(), title);

            }
            title = "\u101b\u1031\u102c\u1000\u103a\u101b\u1014\u103a\u101b\u103e\u102d";
            return AppHelpers.inReadingFont(SuccessMailBoxActivity.this.getApplicationContext(), title);

        }

        /**
         * Starts empty so getCount() returns 0 rather than failing before the list is assigned.
         */
        public List<Fragment> fragments  = new ArrayList<>();

    }
}
