/*
 * Shows a business guide with two tabs, name search and type search, each a fragment in a
 * ViewPager. onCreate wires the back arrow to finish and fills a TabPagerAdapter with the two
 * fragments. It then sets the adapter on the pager and links the TabLayout to the pager, so the
 * tabs take their titles from getPageTitle.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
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
import cybelor.com.myanmarpost.ui.fragments.SearchBusinessNameFragment;
import cybelor.com.myanmarpost.ui.fragments.SearchByBusinessTypeFragment;

public final class BusinessGuideActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_business_guide);
		ImageView back = (ImageView) this.findCachedViewById(ViewIds.back);
		back.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				BusinessGuideActivity.this.finish();
			}
		});
		TabLayout tabLayout = (TabLayout) this.findCachedViewById(ViewIds.tabLayout_bussiness_guide);
		// A missing TabLayout stops onCreate with a NullPointerException before the pager is set
		// up.
		if (tabLayout == null) {
			Intrinsics.throwNpe();
			throw null;
		}

		tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
		ViewPager viewPager = (ViewPager) this.findCachedViewById(ViewIds.viewPager);
		Intrinsics.checkExpressionValueIsNotNull(viewPager, "viewPager");
		TabPagerAdapter adapter = new TabPagerAdapter(this.getSupportFragmentManager());
		// Fragments must be set before setAdapter. Position 0 is the name search and 1 the type
		// search, matching the titles in getPageTitle.
		adapter.fragments = ArraysKt.asList(new Fragment[]{new SearchBusinessNameFragment(), new SearchByBusinessTypeFragment()});
		// setupWithViewPager on the next line runs after this, so the tabs are built from the
		// adapter's count and titles.
		viewPager.setAdapter(adapter);
		((TabLayout) this.findCachedViewById(ViewIds.tabLayout_bussiness_guide)).setupWithViewPager((ViewPager) this.findCachedViewById(ViewIds.viewPager));
	}

	public View findCachedViewById(int resId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}

		Object view = viewCache.get(resId);
		if (view == null) {
			view = this.findViewById(resId);
			viewCache.put(resId, view);
		}

		return (View) view;
	}

	public HashMap viewCache;

	/**
	 * Serves fragments from the fragments list, which is empty until assigned, so getCount is 0
	 * before onCreate fills it.
	 */
	public final class TabPagerAdapter extends FragmentPagerAdapter {
		public TabPagerAdapter(FragmentManager fm) {
			super(fm);
			// The null check runs only after super(fm) has already been called with the same
			// value.
			if (fm == null) {
				Intrinsics.throwNpe();
				throw null;
			}

		}

		@Override
		public int getCount() {
			return this.fragments.size();
		}

		@Override
		public CharSequence getPageTitle(int position) {
			Context context;
			// Titles come from string resources rendered by AppHelpers.stringInReadingFont; any
			// position other than 0 or 1 has no title.
			switch (position) {
				case 0:
					context = BusinessGuideActivity.this.getApplicationContext();
					return AppHelpers.stringInReadingFont(context, R.string.search_business_name);
				case 1:
					context = BusinessGuideActivity.this.getApplicationContext();
					return AppHelpers.stringInReadingFont(context, R.string.search_business_type);
				default:
					return null;
			}
		}

		@Override
		public Fragment getItem(int position) {
			// A position outside the list throws IndexOutOfBoundsException.
			return this.fragments.get(position);
		}

		public List<Fragment> fragments = new ArrayList<>();
	}
}
