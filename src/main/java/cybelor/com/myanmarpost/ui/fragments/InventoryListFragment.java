/*
 * Shows inventory items in a two-column grid and filters them by name as the search text changes.
 * onViewCreated hides the stamp card for the "stamp" filter and binds the recycler to items with
 * InventoryItemBinder. It then empties items and starts a load through InventoryLoadFunction with
 * the stored token. InventoryItemBinder fills each row and marks it out of stock when the balance
 * quantity is zero or less. onQueryTextChange swaps the recycler's list between items and a
 * filtered copy. Views come from findCachedViewById, whose cache lasts until onDestroyView.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import app.resources.ViewIds;
import app.model.Inventory;
import app.listing.actions.InventoryLoadFunction;
import app.listing.actions.ProductsDetailClickListener;
import app.util.MultiTypeAdapter;
import app.util.Storage;

import io.reactivex.disposables.CompositeDisposable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;
import com.bumptech.glide.Glide;

public final class InventoryListFragment extends Fragment
  implements androidx.appcompat.widget.SearchView.OnQueryTextListener {
  /**
   * View cache keyed by boxed id; findCachedViewById fills it and onDestroyView clears it.
   */
  public HashMap cachedViews;
  /**
   * List handed to bindList; onQueryTextChange treats it as the full, unfiltered set.
   */
  public List<Inventory> items;

  public int page;
  public int pageLimit;
  /**
   * Compared with "stamp" to choose the stamp card visibility and the placeholder image; it starts
   * empty, so by default the card is visible.
   */
  public String filter;
  public CompositeDisposable disposables;

  /**
   * Holds the balance of the row bound last; each bind overwrites it before choosing that row's
   * out-of-stock state.
   */
  public int stock;

  public InventoryListFragment() {
    items = new ArrayList();
    filter = "";
    disposables = new CompositeDisposable();
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    
    View view = inflater.inflate(R.layout.fragment_inventory_list, container, false);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Setting mCalled satisfies the framework's check after onDestroyView; the cache is then
    // cleared so a new view hierarchy is searched afresh.
    mCalled = true;
    if(cachedViews != null) {
      cachedViews.clear();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    
    Storage storage = Storage.make(this.getContext());
    storage.getToken();
    FrameLayout cardStamp = (CardView)this.findCachedViewById(ViewIds.card_stamp);
    int visibility;
    // The stamp card is hidden only for the "stamp" filter.
    if(Intrinsics.areEqual(filter , "stamp")) {
      visibility = View.GONE;
    } else {
      visibility = View.VISIBLE;
    }

    cardStamp.setVisibility(visibility);

    RecyclerView recyclerView = (RecyclerView)findCachedViewById(ViewIds.inventory_list_recycler);

    MultiTypeAdapter listAdapter = AppHelpers.bindList(recyclerView, this.items, R.layout.sell_inventory_layout, new InventoryItemBinder());
    // Two spans per row, so items fill the grid two across.
    GridLayoutManager layoutManager = new GridLayoutManager(this.getContext(), 2);
    listAdapter.recyclerView.setLayoutManager(layoutManager);

    Storage tokenStorage = Storage.make(InventoryListFragment.this.getContext());

    final String token = tokenStorage.getToken();

    RecyclerView inventoryRecycler = (RecyclerView)this.findCachedViewById(ViewIds.inventory_list_recycler);

    if(inventoryRecycler != null) {
      // Any scroll listener registered earlier on this recycler is removed before the reload.
      inventoryRecycler.clearOnScrollListeners();
    }

    // Emptied in place, so the field still refers to the same list object that was passed to
    // bindList above.
    this.items.clear();
    Context context = this.getContext();
    if(context == null) {
      // throwNpe throws a NullPointerException, so runRequest never gets a null context.
      Intrinsics.throwNpe();
    }

    // The fragment and the freshly read token go into InventoryLoadFunction, which is passed to
    // runRequest.
    AppHelpers.runRequest(context, null, new InventoryLoadFunction(InventoryListFragment.this, token), 1);
  }

  // Binds one inventory item to its row view.
  public final class InventoryItemBinder extends Lambda<Unit> implements Function2<View, Inventory, Unit> {
    /**
     * Gives code that holds only the binder a reference to the outer fragment.
     */
    public final InventoryListFragment fragment = InventoryListFragment.this;

    InventoryItemBinder() {
      // Arity 2 for the Kotlin Lambda base, matching invoke's view and item parameters.
      super(2);
    }

    @Override
    public Unit invoke(@NonNull final View itemView, @NonNull Inventory it) {
      TextView itemName = (MMTextView)itemView.findViewById(ViewIds.item_name);
      itemName.setText(it.getItem_name_mm());

      ImageView outOfStock = (ImageView)itemView.findViewById(ViewIds.out_of_stock);
      // Shown first and hidden below only for a positive quantity: quantity 3 hides it, while
      // quantity 0 keeps it showing and disables the stamp card.
      outOfStock.setVisibility(View.VISIBLE);

      // Writes the shared stock field, so after a full bind pass it holds the quantity of the last
      // row bound.
      stock = it.getBalance().getQuantity();
      Log.d("Balance", String.valueOf(stock));

      if(stock >0){
        ImageView outOfStockIcon = (ImageView)itemView.findViewById(ViewIds.out_of_stock);
        outOfStockIcon.setVisibility(View.GONE);

        FrameLayout stamp_cardview = (CardView)itemView.findViewById(ViewIds.stamp_cardview);
        stamp_cardview.setEnabled(true);
      }else{
        FrameLayout stamp_cardview = (CardView)itemView.findViewById(ViewIds.stamp_cardview);
        stamp_cardview.setEnabled(false);
        ImageView outOfStockIcon = (ImageView)itemView.findViewById(ViewIds.out_of_stock);
        outOfStockIcon.setVisibility(View.VISIBLE);
        ImageView outOfStockFront = (ImageView)itemView.findViewById(ViewIds.out_of_stock);
        // bringToFront raises the out-of-stock image above its siblings, so it overlays the row.
        outOfStockFront.bringToFront();

      }

      TextView itemPrice = (MMTextView)itemView.findViewById(ViewIds.item_price);
      // A price of 500 shows as "Price: 500 Kyats".
      itemPrice.setText("Price: " + it.getPrice() + " Kyats");

      CharSequence image = it.getImage();
      // noImage is false only for a non-empty image string; length is called on getImage's result,
      // so that result must not be null.
      boolean noImage = true;
      if(image.length() > 0) {
        noImage = false;
      }

      // noImage ^ true is the negation of noImage, so a drawable is loaded only when the item has
      // an image value. The drawable depends only on filter: product1 for "stamp" and product2
      // otherwise. Rows with an empty image keep whatever item_image already shows.
      if(noImage ^ true) {
        
        if(Intrinsics.areEqual(filter, "stamp")) {
          Glide.with(itemView.getContext()).load(itemView.getResources().getDrawable(R.mipmap.product1)).into((ImageView)itemView.findViewById(ViewIds.item_image));
        } else {
          Glide.with(itemView.getContext()).load(itemView.getResources().getDrawable(R.mipmap.product2)).into((ImageView)itemView.findViewById(ViewIds.item_image));
        }
      }

      // A new listener on each bind replaces the one left on a reused row.
      itemView.setOnClickListener(new ProductsDetailClickListener(this));
      return Unit.INSTANCE;
    }
  }

  /**
   * Filters by Myanmar item name while the text changes. Empty text shows the full items list
   * again. Any other text shows the items whose getItem_name_mm contains it, ignoring case. For
   * example, with names "Stamp" and "Envelope", typing "st" leaves only "Stamp". items itself is
   * never changed, so clearing the text restores every row.
   */
  @Override
  public boolean onQueryTextChange(String newText) {
    Log.e("change", "change");

    String charText = newText;

    if(charText == null) {
      Intrinsics.throwNpe();
    }

    // A fresh list on each call, so earlier results are not carried over.
    List filteredNames = new ArrayList();

    Locale locale = Locale.getDefault();
    // The lowercased text is matched with a case-ignoring contains, so results do not depend on
    // the letter case typed.
    charText = charText.toLowerCase(locale);
    Log.d("Char filter", charText);
    if(charText.length() == 0) {

      Log.d("Zero", "Zero call");
      RecyclerView filterRecycler = (RecyclerView)this.findCachedViewById(ViewIds.inventory_list_recycler);
      if(filterRecycler != null) {
        AppHelpers.updateList(filterRecycler, this.items);
      }
    } else {
      for (Inventory it : this.items) {
        Log.d("Char", charText);

        Log.d("Contain", String.valueOf(StringsKt.contains(it.getItem_name_mm(), charText, true)));

        if(StringsKt.contains(it.getItem_name_mm(), charText, true)) {

          Log.d("Filter", it.getItem_name_en());
          filteredNames.add(it);
        }
      }

      Log.d("Count", String.valueOf(filteredNames.size()));

      RecyclerView filterRecycler = (RecyclerView)this.findCachedViewById(ViewIds.inventory_list_recycler);

      if(filterRecycler != null) {

        AppHelpers.updateList(filterRecycler, filteredNames);
      }
    }

    RecyclerView inventoryRecycler = (RecyclerView)this.findCachedViewById(ViewIds.inventory_list_recycler);

    // Runs after either branch; the recycler must exist here because getAdapter is called on it
    // without a null check.
    RecyclerView.Adapter adapter = inventoryRecycler.getAdapter();

    if(adapter == null) {

      Intrinsics.throwNpe();

    }

    adapter.notifyDataSetChanged();

    // Returning false leaves the change to SearchView's default handling.
    return false;
  }

  @Override
  public boolean onQueryTextSubmit(String query) {
    // Submitting does not filter, because the list already follows each text change.
    Log.e("Summit", "summit");
    return false;
  }

  // Looks views up once from the root view and caches them by id.
  public View findCachedViewById(int id) {
    if(cachedViews == null) {
      cachedViews = new HashMap();
    }

    View view = (View)cachedViews.get(Integer.valueOf(id));
    if(view == null) {
      View root = mView;
      if(root == null) {
        // Before onCreateView or after the view is gone, mView is null and null is returned
        // without caching anything.
        return null;
      }

      view = root.findViewById(id);

      // A null from findViewById is stored as well, but it reads as a miss, so that id is looked
      // up again on the next call.
      cachedViews.put(Integer.valueOf(id), view);
    }
    return view;
  }


}
