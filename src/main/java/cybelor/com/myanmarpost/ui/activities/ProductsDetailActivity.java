/*
 * Shows one product picture chosen from the launching Intent. onCreate wires the back image to
 * finish(), reads the "type" extra, picks a drawable and has Glide load it into img_product. Views
 * are found through findCachedViewById, which keeps them in viewCache.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import java.util.HashMap;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import androidx.appcompat.app.AppCompatActivity;

import cybelor.com.myanmarpost.R;

public final class ProductsDetailActivity extends AppCompatActivity {
    /**
     * Created on the first lookup and keyed by the Integer view id.
     */
    public HashMap viewCache;

    // Looks up a view by id and caches it for later calls.
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View)this.viewCache.get(Integer.valueOf(id));
        if (view == null) {
            view = findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_products_detail);
        ((ImageView) findCachedViewById(ViewIds.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });
        RequestManager requestManager;
        Resources resources;
        int drawableRes;
        // Intrinsics.areEqual treats null as an ordinary value, so a missing "type" extra lands in
        // the else branch. For example, "stamp" shows product1, while "envelope" or no extra shows
        // product2.
        if (Intrinsics.areEqual(getIntent().getStringExtra("type"), "stamp")) {
            requestManager = Glide.with(this);
            resources = getResources();
            drawableRes = R.mipmap.product1;
        } else {
            requestManager = Glide.with(this);
            resources = getResources();
            drawableRes = R.mipmap.product2;
        }
        // Both branches set the same Glide manager and Resources, and only the drawable id
        // differs. The drawable is resolved first and then handed to Glide as the image to show.
        requestManager.load(resources.getDrawable(drawableRes)).into((ImageView) findCachedViewById(ViewIds.img_product));
    }
}
