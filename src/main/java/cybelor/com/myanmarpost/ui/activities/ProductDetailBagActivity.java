/*
 * Only shows the activity_product_detail_bag layout. It sets no listeners, loads no data and keeps
 * no state.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;

public final class ProductDetailBagActivity extends AppCompatActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail_bag);

    }
}
