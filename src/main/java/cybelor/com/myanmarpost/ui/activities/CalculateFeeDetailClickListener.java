/*
 * Click handler for CalculateFeeInternationalDetailActivity: kinds 0 and 1 both finish the owner,
 * and any other kind throws NullPointerException on click.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.view.View;

public final class CalculateFeeDetailClickListener implements View.OnClickListener {
	@Override
	public final void onClick(View it) {
		switch (kind) {
			case 0:
				((CalculateFeeInternationalDetailActivity) this.owner).finish();
				break;
			case 1:
				((CalculateFeeInternationalDetailActivity) this.owner).finish();
				break;
			default:
				throw null;
		}

	}

	public final int kind;
	/**
	 * Must be a CalculateFeeInternationalDetailActivity, or the cast in onClick fails.
	 */
	public final Object owner;

	public CalculateFeeDetailClickListener(int kind, Object owner) {
		this.kind = kind;
		this.owner = owner;
	}
}
