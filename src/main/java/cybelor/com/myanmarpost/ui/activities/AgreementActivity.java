/*
 * Shows the agreement and lets the user continue only after ticking the agree box. onCreate reads
 * the stored token, hands it to AgreementLoader through AppHelpers.runRequest, and wires the
 * checkbox and the button. The checkbox enables and recolours the button. When the box is ticked,
 * the button opens MainActivity if a token is stored or FontDetectorActivity if not, then finishes
 * this screen.
 */
package cybelor.com.myanmarpost.ui.activities;

import app.util.AppHelpers;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.resources.ViewIds;
import app.ui.callbacks.AgreementLoader;
import app.util.Storage;

import java.util.HashMap;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.MainActivity;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMButton;
import io.reactivex.disposables.CompositeDisposable;

public final class AgreementActivity extends AppCompatActivity {
	public CompositeDisposable disposables = new CompositeDisposable();

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_agreement);
		// The token is held in a Ref.ObjectRef, so AgreementLoader receives a mutable holder
		// rather than the string itself.
		Ref.ObjectRef tokenRef = new Ref.ObjectRef<>();
		Storage storage = Storage.make(this);
		Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
		tokenRef.element = storage.getToken();
		AppHelpers.runRequest(this, null, new AgreementLoader(this, tokenRef), 1);
		CheckBox checkAgree = (CheckBox) this.findCachedViewById(ViewIds.check_agree);
		// The button's background and enabled state change only when the box is toggled; before
		// the first toggle they are as the layout defines them.
		checkAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				CheckBox check_agree = (CheckBox) AgreementActivity.this.findCachedViewById(ViewIds.check_agree);
				Intrinsics.checkExpressionValueIsNotNull(check_agree, "check_agree");
				MMButton btn_agree;
				if (check_agree.isChecked()) {
					btn_agree = (MMButton) AgreementActivity.this.findCachedViewById(ViewIds.btn_agree);
					Intrinsics.checkExpressionValueIsNotNull(btn_agree, "btn_agree");
					btn_agree.setBackground(AgreementActivity.this.getResources().getDrawable(R.drawable.button_background));
					btn_agree = (MMButton) AgreementActivity.this.findCachedViewById(ViewIds.btn_agree);
					Intrinsics.checkExpressionValueIsNotNull(btn_agree, "btn_agree");
					btn_agree.setEnabled(true);
				} else {
					btn_agree = (MMButton) AgreementActivity.this.findCachedViewById(ViewIds.btn_agree);
					Intrinsics.checkExpressionValueIsNotNull(btn_agree, "btn_agree");
					btn_agree.setBackground(AgreementActivity.this.getResources().getDrawable(R.drawable.round_background_gray_10dp));
					btn_agree = (MMButton) AgreementActivity.this.findCachedViewById(ViewIds.btn_agree);
					Intrinsics.checkExpressionValueIsNotNull(btn_agree, "btn_agree");
					btn_agree.setEnabled(false);
				}
			}
		});
		MMButton btnAgree = (MMButton) this.findCachedViewById(ViewIds.btn_agree);
		btnAgree.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				CheckBox check_agree = (CheckBox) AgreementActivity.this.findCachedViewById(ViewIds.check_agree);
				Intrinsics.checkExpressionValueIsNotNull(check_agree, "check_agree");
				// The box is checked again on click, so an unticked box does nothing even while
				// the button is enabled.
				if (check_agree.isChecked()) {
					Storage storage = Storage.make(AgreementActivity.this);
					Intrinsics.checkExpressionValueIsNotNull(storage, "Storage.make(this)");
					// The token is read again from Storage here, not from tokenRef. A stored token
					// leads to MainActivity with extra signal 0; a null one leads to
					// FontDetectorActivity.
					Intent intent = storage.getToken() != null ? new Intent(AgreementActivity.this, MainActivity.class).putExtra("signal", 0) : new Intent(AgreementActivity.this, FontDetectorActivity.class);
					// CLEAR_TOP removes activities above an existing instance of the target, and
					// finish removes this screen, so back does not return to the agreement.
					intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					AgreementActivity.this.startActivity(intent);
					AgreementActivity.this.finish();
				}
			}
		});
	}

	/**
	 * Same lazy id-to-view cache as the other activities: a miss, including a stored null, calls
	 * findViewById again.
	 */
	public View findCachedViewById(int resId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap<>();
		}

		View view = (View) viewCache.get(resId);
		if (view == null) {
			view = this.findViewById(resId);
			viewCache.put(resId, view);
		}

		return view;
	}

	public HashMap viewCache;
}
