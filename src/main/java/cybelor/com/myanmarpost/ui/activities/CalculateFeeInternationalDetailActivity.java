/*
 * Detail screen of the international fee calculation, whose back arrow and change button both
 * close it through CalculateFeeDetailClickListener kinds 0 and 1.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;

public final class CalculateFeeInternationalDetailActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_calculate_fee_international_detail);
		ImageView back = (ImageView) this.findCachedViewById(ViewIds.back);
		back.setOnClickListener(new CalculateFeeDetailClickListener(0, this));
		MMButton changeButton = (MMButton) this.findCachedViewById(ViewIds.change_calculate_intern_btn);
		// Both listeners end in finish, so pressing either returns to the previous activity in the
		// task.
		changeButton.setOnClickListener(new CalculateFeeDetailClickListener(1, this));
	}

	/**
	 * Lazy id-to-view cache; a null result is looked up again on the next call.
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
