/*
 * Menu screen that opens the local or the international fee calculator, or closes itself, through
 * CalculateFeesClickListener.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import app.resources.ViewIds;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;

public final class CalculateFeesActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_calculate_fees);
		CardView cardLocal = (CardView) this.findCachedViewById(ViewIds.card_local);
		// Kind 0 opens CalculateLocalFeesActivity, kind 1 opens CalcualteInternationalFeeActivity
		// and kind 2 finishes this screen; each kind is a branch in
		// CalculateFeesClickListener.onClick.
		cardLocal.setOnClickListener(new CalculateFeesClickListener(0, this));
		CardView cardInternational = (CardView) this.findCachedViewById(ViewIds.card_international);
		cardInternational.setOnClickListener(new CalculateFeesClickListener(1, this));
		ImageView back = (ImageView) this.findCachedViewById(ViewIds.back);
		back.setOnClickListener(new CalculateFeesClickListener(2, this));
	}

	/**
	 * Looks up a view once and returns the stored one on later calls; a null result is searched
	 * for again.
	 */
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
}
