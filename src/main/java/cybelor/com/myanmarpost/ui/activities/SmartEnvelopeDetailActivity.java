/*
 * Shows the activity_smart_envelope_detail layout and sets up no views, listeners or data.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;

public final class SmartEnvelopeDetailActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smart_envelope_detail);
    }
}
