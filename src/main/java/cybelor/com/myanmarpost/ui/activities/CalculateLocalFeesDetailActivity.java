/*
 * Fills every summary text view once, in onCreate, by concatenating intent extras; the activity
 * keeps no state afterwards. One click listener is shared by the back image and the change button,
 * and it only calls finish.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.resources.ViewIds;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * Summary of a local fee calculation, from the String extras that CostResultConsumer puts on its
 * intent: both addresses, the weight with the item and service type, and the total cost. Back and
 * the change button close it, which returns to the calculation form.
 */
public final class CalculateLocalFeesDetailActivity extends AppCompatActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_calculate_local_fees_detail);
		// A missing extra comes back from getStringExtra as null, and concatenation prints it as
		// "null". For example, weight "2", item "Parcel" and service "Express" read "2 kg (Parcel,
		// Express)". The kyats string is appended to the cost with no space added.
		Intent intent = this.getIntent();
		// Township, town and region, joined by the separator the fee form uses.
		((MMTextView) this.findViewById(ViewIds.from_source_address)).setText(intent.getStringExtra("source_township") + " ၊ "
				+ intent.getStringExtra("source_town") + " ၊ " + intent.getStringExtra("source_region"));
		((MMTextView) this.findViewById(ViewIds.to_dest_address)).setText(intent.getStringExtra("dest_township") + " ၊ "
				+ intent.getStringExtra("dest_town") + " ၊ " + intent.getStringExtra("dest_region"));
		((MMTextView) this.findViewById(ViewIds.weight_kg_text)).setText(intent.getStringExtra("weight_calculate") + " kg ("
				+ intent.getStringExtra("item_type") + ", " + intent.getStringExtra("service_type") + ")");
		((MMTextView) this.findViewById(ViewIds.total_cost_shipping)).setText(intent.getStringExtra("total_cost_deliver")
				+ this.getResources().getString(R.string.kyats));
		// A single listener instance serves both views, so both closing paths behave the same way.
		View.OnClickListener close = view -> this.finish();
		((ImageView) this.findViewById(ViewIds.back)).setOnClickListener(close);
		((MMButton) this.findViewById(ViewIds.change_calculate_btn)).setOnClickListener(close);
	}
}
