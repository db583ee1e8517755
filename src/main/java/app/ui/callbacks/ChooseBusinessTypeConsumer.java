/*
 * Handles one page of business categories for ChooseBusinessTypeActivity. On HTTP 200 it moves the
 * activity's page counters forward from the response meta and appends the page's categories to the
 * activity's businesses list. It then refreshes the RecyclerView through its adapter and
 * AppHelpers.updateList. Any other status does nothing, and a null body, meta or adapter throws
 * through Intrinsics.throwNpe.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources.ViewIds;
import app.model.BusinessCategory;
import app.model.BusinessCategoryIdResponse;
import app.model.Meta2;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.ui.activities.ChooseBusinessTypeActivity;
import cybelor.com.myanmarpost.ui.activities.ChooseBusinessTypeActivity.BusinessPageRequest;
import retrofit2.Response;

public final class ChooseBusinessTypeConsumer<T> implements Consumer {
    /**
     * The activity that gets updated is reached through this request's activity field.
     */
    public final BusinessPageRequest owner;

    @Override
    public void accept(Object t) {
        Response it = (Response) t;
        // Only 200 is handled, so a 404 or 500 returns silently and leaves the screen unchanged.
        if (it.raw().code() == 200) {
            ChooseBusinessTypeActivity chooseBusinessTypeActivity = this.owner.activity;
            Object obj = it.body();
            if (obj == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Meta2 meta = ((BusinessCategoryIdResponse) obj).getMeta();
            if (meta == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Stores the server's current page plus one; for example, current_page 3 stores 4.
            chooseBusinessTypeActivity.currentPage = 1 + meta.getCurrent_page();
            chooseBusinessTypeActivity = this.owner.activity;
            obj = it.body();
            if (obj != null) {
                Meta2 meta2 = ((BusinessCategoryIdResponse) obj).getMeta();
                if (meta2 != null) {
                    // Stores last_page plus one; for example, last_page 5 stores 6. The body is
                    // fetched and null-checked again for each read.
                    chooseBusinessTypeActivity.pageLimit = 1 + meta2.getLast_page();
                    List<BusinessCategory> businesses = this.owner.activity.businesses;
                    obj = it.body();
                    if (obj == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // addAll appends, so items from earlier pages stay, and a page that is
                    // delivered twice adds its items twice.
                    businesses.addAll(((BusinessCategoryIdResponse) obj).getData());
                    RecyclerView recyclerView = (RecyclerView) this.owner.activity.findCachedViewById(ViewIds.business_category_recycler);
                    Intrinsics.checkExpressionValueIsNotNull(recyclerView, "business_category_recycler");
                    RecyclerView.Adapter adapter = recyclerView.getAdapter();
                    // notifyDataSetChanged runs before updateList, and both see the list after
                    // addAll.
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                        RecyclerView recyclerView2 = (RecyclerView) this.owner.activity.findCachedViewById(ViewIds.business_category_recycler);
                        Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "business_category_recycler");
                        AppHelpers.updateList(recyclerView2, this.owner.activity.businesses);
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public ChooseBusinessTypeConsumer(BusinessPageRequest owner) {
        this.owner = owner;
    }
}
