/*
 * Shows whether payment is done, asking Billing.isPaid when the screen is created. Each press of
 * the pay button calls Billing.pay and shows its boolean result the same way.
 */
package cybelor.com.myanmarpost;

import android.os.Bundle;
import android.view.View;

import billing.Billing;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.widgets.MMButton;
import cybelor.com.myanmarpost.widgets.MMTextView;

/**
 * The payment step after an e-post form draft is saved: it shows what billing answers, and asks it
 * again when pay is pressed.
 */
public final class PaymentActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment);
        showStatus(Billing.isPaid());
        ((MMButton) findViewById(R.id.payment_pay)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showStatus(Billing.pay());
            }
        });
    }

    /**
     * true shows "Paid" and false shows "Not paid", so the text always reflects only the latest
     * answer from Billing.
     */
    public void showStatus(boolean paid) {
        ((MMTextView) findViewById(R.id.payment_status)).setText(paid ? "Paid" : "Not paid");
    }
}
