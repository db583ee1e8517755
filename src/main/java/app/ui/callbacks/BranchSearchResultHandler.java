/*
 * Handles the Retrofit response of a postal code search. On HTTP 200 it replaces the activity's
 * branch list with the response data, hides the search placeholder text and binds the list to the
 * RecyclerView through BranchItemBinder. On any other status it shows the placeholder again and
 * pops an alert about the server connection.
 */
package app.ui.callbacks;

import app.util.AppHelpers;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.BranchModel;
import cybelor.com.myanmarpost.ui.activities.PostalCodeSearchActivity;
import cybelor.com.myanmarpost.widgets.MMTextView;
import retrofit2.Response;
import io.reactivex.functions.Consumer;

public final class BranchSearchResultHandler<T> implements Consumer {
  public final PostalCodeSearchActivity.SearchLoader owner;

  public BranchSearchResultHandler(PostalCodeSearchActivity.SearchLoader owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object o) {
    Response event = (Response) o;
    // Only 200 counts as success, so a 201 or 204 takes the error branch.
    if (event.raw().code() == 200) {
      // The list is cleared before addAll, so each search replaces the earlier results instead of
      // appending to them.
      owner.activity.branches.clear();
      MMTextView search_places = (MMTextView)owner.activity.findCachedViewById(ViewIds.search_places);
      Intrinsics.checkExpressionValueIsNotNull(search_places, "search_places");
      search_places.setVisibility(View.GONE);
      owner.activity.branches.addAll(((BranchModel) event.body()).getData());
      RecyclerView post_office_list = (RecyclerView)owner.activity.findCachedViewById(ViewIds.post_office_list);
      Intrinsics.checkExpressionValueIsNotNull(post_office_list, "post_office_list");
      // bindList gets the same list object the activity holds, and BranchItemBinder fills each
      // postcode_search_layout row.
      AppHelpers.bindList(post_office_list, owner.activity.branches, R.layout.postcode_search_layout, new BranchItemBinder(this));
    } else {
      MMTextView search_places2 = (MMTextView)owner.activity.findCachedViewById(ViewIds.search_places);
      Intrinsics.checkExpressionValueIsNotNull(search_places2, "search_places");
      search_places2.setVisibility(View.VISIBLE);
      AppHelpers.alert(owner.activity,
          "",
          "Cannot connect to Server",
          null,
          4).show();
    }
  }
}
