/*
 * Dispatches clicks from CalculateFeesActivity by kind: 0 and 1 start a calculator activity with
 * FLAG_ACTIVITY_CLEAR_TOP, 2 finishes the owner, and any other kind throws NullPointerException.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.content.Intent;
import android.view.View;

public final class CalculateFeesClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View it) {
		Intent intent;
		switch (kind) {
			case 0:
				intent = new Intent((CalculateFeesActivity) this.owner, CalculateLocalFeesActivity.class);
				// If the target already runs in the task, the activities above it are removed.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((CalculateFeesActivity) this.owner).startActivity(intent);
				break;
			case 1:
				intent = new Intent((CalculateFeesActivity) this.owner, CalcualteInternationalFeeActivity.class);
				// Same flag as the local case, clearing anything above an existing international
				// calculator in the task.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				((CalculateFeesActivity) this.owner).startActivity(intent);
				break;
			case 2:
				((CalculateFeesActivity) this.owner).finish();
				break;
			default:
				throw null;
		}

	}

	public final int kind;
	/**
	 * Must be a CalculateFeesActivity; any other type fails the cast when clicked.
	 */
	public final Object owner;

	public CalculateFeesClickListener(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}
}
