package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;

import t.b.k.j;

import cybelor.com.myanmarpost.R;

/**
 * Shows only the static detail layout. Nothing is bound.
 */
public final class SmartEnvelopeDetailActivity extends j {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_envelope_detail);
    }
}
