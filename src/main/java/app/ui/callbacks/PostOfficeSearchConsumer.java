/*
 * Handles one page of a post office search reply. A 200 reply updates the activity's pageNumber,
 * pageLimit and totalCount, and fills the total count label once. It then appends the page's
 * branches to the activity's branches list, refreshes post_office_list and clears loadingMore. Any
 * other code shows a "Cannot connect to Server" alert and makes search_places visible.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.view.View;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources.ViewIds;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.model.BranchData;
import cybelor.com.myanmarpost.model.BranchModel;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class PostOfficeSearchConsumer<T> implements Consumer {
    public final PostalCodeSearchHolder holder;

    @Override // Consumer
    public void accept(Object o) {
        Response response = (Response) o;
        // A non-200 reply leaves loadingMore unchanged, since only the success path resets it.
        if (response.raw().code() == 200) {
            BranchModel branchModel = (BranchModel) response.body();
            if (branchModel == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            Log.d("Result", branchModel.getData().toString());
            BranchModel branchModel2 = (BranchModel) response.body();
            if (branchModel2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // pageNumber becomes the next page to request: a reply for current_page 2 sets it to
            // 3.
            this.holder.activity.pageNumber = branchModel2.getMeta().getCurrent_page() + 1;
            BranchModel branchModel3 = (BranchModel) response.body();
            if (branchModel3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // pageLimit is last_page plus one; with last_page 5 it becomes 6, one past the final
            // page number.
            this.holder.activity.pageLimit = branchModel3.getMeta().getLast_page() + 1;
            BranchModel branchModel4 = (BranchModel) response.body();
            if (branchModel4 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            this.holder.activity.totalCount = branchModel4.getMeta().getTotal();
            TextView textView = (TextView) this.holder.activity.findCachedView(ViewIds.tv_total_count);
            Intrinsics.checkExpressionValueIsNotNull(textView, "tv_total_count");
            // The label is written only while it is still empty. It is therefore set from the
            // first successful page, and later pages do not overwrite it even if their total
            // differs.
            if (Intrinsics.areEqual(textView.getText(), "")) {
                TextView textView2 = (TextView) this.holder.activity.findCachedView(ViewIds.tv_total_count);
                Intrinsics.checkExpressionValueIsNotNull(textView2, "tv_total_count");
                StringBuilder sb = new StringBuilder();
                sb.append("\u1005\u102f\u1005\u102f\u1015\u1031\u102b\u1004\u103a\u1038  -  (");
                // The total is passed through AppHelpers.numberInMyanmarDigits and placed between
                // the fixed prefix and suffix.
                sb.append(AppHelpers.numberInMyanmarDigits(this.holder.activity.totalCount));
                sb.append(" \u101b\u102f\u1036\u1038)");
                textView2.setText(sb.toString());
            }
            List<BranchData> list = this.holder.activity.branches;
            BranchModel branchModel5 = (BranchModel) response.body();
            if (branchModel5 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Branches are appended, not replaced, so each page adds to the rows already in the
            // list.
            list.addAll(branchModel5.getData());
            RecyclerView recyclerView = (RecyclerView) this.holder.activity.findCachedView(ViewIds.post_office_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView, "post_office_list");
            AppHelpers.updateList(recyclerView, this.holder.activity.branches);
            RecyclerView recyclerView2 = (RecyclerView) this.holder.activity.findCachedView(ViewIds.post_office_list);
            Intrinsics.checkExpressionValueIsNotNull(recyclerView2, "post_office_list");
            RecyclerView.Adapter adapter = recyclerView2.getAdapter();
            if (adapter == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // notifyDataSetChanged redraws every row after AppHelpers.updateList has been given
            // the full list.
            adapter.notifyDataSetChanged();
            // Clearing the flag last marks the page as fully handled; a null body or adapter
            // throws before this point and leaves the flag set.
            this.holder.activity.loadingMore = false;
        } else {
            AppHelpers.alert(this.holder.activity, "", "Cannot connect to Server", null, 4).show();
            MMTextView mMTextView = (MMTextView) this.holder.activity.findCachedView(ViewIds.search_places);
            Intrinsics.checkExpressionValueIsNotNull(mMTextView, "search_places");
            mMTextView.setVisibility(View.VISIBLE);
        }
    }

    public PostOfficeSearchConsumer(PostalCodeSearchHolder postalCodeSearchHolder) {
        this.holder = postalCodeSearchHolder;
    }
}
