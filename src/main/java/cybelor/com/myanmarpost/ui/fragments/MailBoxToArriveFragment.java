/*
 * Lists post office box mail labels of one type, fetched page by page, and colours each row's
 * tracking code by that type. newInstance stores the type under "param", and onCreate copies it
 * into mailType. onViewCreated binds items to the recycler through MailLabelBinder and calls
 * loadData. loadData runs a PageLoader through AppHelpers.runRequest; the PageLoader requests the
 * current page on an IO thread and passes results to PoLabelPageConsumer on the main thread.
 * Subscriptions collect in disposables until onDestroy, and onActivityResult resets paging and
 * forces a reload.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.model.PoLabelData;
import app.lazy.ApiService;
import app.lazy.ConsumerClient;
import app.lazy.SynchronizedLazy;
import app.listing.actions.NoOpResponseConsumer3;
import app.listing.actions.EmptyRunnable2;
import app.listing.actions.PoLabelPageConsumer;
import app.listing.actions.DeniedErrorConsumer3;
import app.listing.actions.MailBoxClickListener;
import app.util.Storage;

import io.reactivex.disposables.CompositeDisposable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

public final class MailBoxToArriveFragment extends Fragment {
  /**
   * Compared with "to-arrive", "arrived", "take-out" and "send" by MailLabelBinder, and sent as
   * the type argument of each label request.
   */
  public String mailType;
  /**
   * Id-to-view cache, filled by findCachedViewById and cleared in onDestroyView.
   */
  public HashMap cachedViews;

  /**
   * Collects every page subscription so that onDestroy can dispose of them together.
   */
  public CompositeDisposable disposables = new CompositeDisposable();
  /**
   * Rows handed to bindList in onViewCreated.
   */
  public List<PoLabelData> items = new ArrayList<>();
  /**
   * With page 1 and pageLimit 2, the guard in PageLoader lets a request through only while page
   * stays below 2, unless force is set.
   */
  public int page = 1;
  /**
   * Upper bound for unforced loads; onActivityResult sets it back to 2.
   */
  public int pageLimit = 2;


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    @Nullable Bundle arguments = this.mArguments;
    if(!(arguments != null)) {
      return;
    } else {
      // Null when newInstance received a null param or the key is absent.
      String it = arguments.getString("param");

      // mailType is set only when arguments exist. Without them it stays null, and loadData checks
      // it before requesting.
      mailType = it;
    }
  }

  @Override
  @NonNull
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_mail_box_to_arrive, container, false);
    return view;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // a page request still in flight is dropped with the fragment
    disposables.dispose();
  }

  @Override
  public void onDestroyView() {
    // Setting mCalled satisfies the framework's check after onDestroyView, and clearing the cache
    // makes a recreated view be searched afresh.
    mCalled = true;
    if(cachedViews != null) {
      cachedViews.clear();
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

    // The first call finds the recycler under mView and caches it, so the lookups below return the
    // same view.
    RecyclerView poLabelRecycler = (RecyclerView)this.findCachedViewById(ViewIds.po_label_recycler);
    Context context = poLabelRecycler.getContext();
    // Vertical divider between rows, built with the recycler's context.
    DividerItemDecoration divider = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
    ((RecyclerView)this.findCachedViewById(ViewIds.po_label_recycler)).addItemDecoration(divider);

    // bindList receives items, and MailLabelBinder fills each row.
    AppHelpers.bindList((RecyclerView)this.findCachedViewById(ViewIds.po_label_recycler), this.items, R.layout.mail_label_list, new MailLabelBinder());

    // The first load is not forced, so it runs only while page is below pageLimit.
    loadData(false);
  }

  public final void loadData(final boolean force) {
    // The token is read at call time, so a reload from onActivityResult uses the value stored now.
    Storage storage = Storage.make(this.getContext());
    final String token = storage.getToken();
    Context context = this.getContext();
    if(context == null) {
      // throwNpe throws a NullPointerException, so a call with no context fails here before any
      // request is made.
      Intrinsics.throwNpe();
    }

    // The force flag and the token travel in the PageLoader, which checks paging only when it
    // runs.
    AppHelpers.runRequest(context, null, new PageLoader(force, token), 1);
  }

    // Binds one mail label to its row view, coloured by the list's state.
    public final class MailLabelBinder extends Lambda<Unit> implements Function2<View, PoLabelData, Unit> {
      /**
       * Gives code that holds only the binder a reference to the outer fragment.
       */
      public final MailBoxToArriveFragment fragment = MailBoxToArriveFragment.this;

      MailLabelBinder() {
        // Arity 2, for the row view and the label.
        super(2);
      }

      @Override
      public Unit invoke(@NonNull final View itemView, @NonNull PoLabelData it) {
        
        // Only the four known mailType values set a colour. Any other value leaves the tracking
        // code's text colour unchanged, so a reused row can keep the colour from an earlier bind.
        if(Intrinsics.areEqual(mailType, "to-arrive")) {
          ((MMTextView)itemView.findViewById(ViewIds.mail_tracking_code)).setTextColor(itemView.getResources().getColor(R.color.to_arrive_color));
        } else if(Intrinsics.areEqual(mailType, "arrived")) {
          ((MMTextView)itemView.findViewById(ViewIds.mail_tracking_code)).setTextColor(itemView.getResources().getColor(R.color.arrive_color));
        } else if(Intrinsics.areEqual(mailType, "take-out")) {
          ((MMTextView)itemView.findViewById(ViewIds.mail_tracking_code)).setTextColor(itemView.getResources().getColor(R.color.extract_color));
        } else if(Intrinsics.areEqual(mailType, "send")) {
          ((MMTextView)itemView.findViewById(ViewIds.mail_tracking_code)).setTextColor(itemView.getResources().getColor(R.color.sent_color));
        }

        // Each bind overwrites all four texts, so a reused row shows only the current label's
        // data.
        TextView trackingCode = (MMTextView)itemView.findViewById(ViewIds.mail_tracking_code);
        trackingCode.setText(it.getTrackingCode());

        TextView mailDate = (MMTextView)itemView.findViewById(ViewIds.mail_date);
        mailDate.setText(it.getDateTime());

        TextView fromMailBox = (MMTextView)itemView.findViewById(ViewIds.from_mail_box);
        fromMailBox.setText(it.getBranchNameMm());

        TextView toMailBox = (MMTextView)itemView.findViewById(ViewIds.to_mail_box);
        toMailBox.setText(it.getPoBox());

        // The listener gets the binder, the row and this label, so a tap refers to the label bound
        // last to the row.
        itemView.setOnClickListener(new MailBoxClickListener(this, itemView, it));
        return Unit.INSTANCE;
      }
    }

    // Requests the current page of labels unless all pages are loaded.
    public final class PageLoader extends Lambda<Unit> implements Function0<Unit> {
      public final MailBoxToArriveFragment fragment = MailBoxToArriveFragment.this;
      public final boolean force;
      /**
       * Captured at construction, so each loader keeps the token read by its own loadData call.
       */
      final String token;

      PageLoader(boolean force, String token) {
        super(0);
        this.force = force;
        this.token = token;
      }

      @Override
      public Unit invoke() {
        // Page 1 with pageLimit 2 passes; page 2 with pageLimit 2 passes only when force is set.
        if(force || page < pageLimit) {
          CompositeDisposable pageDisposables = disposables;
          SynchronizedLazy clientHolder = ConsumerClient.companion;
          Context clientContext = MailBoxToArriveFragment.this.getContext();
          if(clientContext == null) {
            Intrinsics.throwNpe();
          }

          // getValue on the shared SynchronizedLazy yields the ConsumerClient whose apiService
          // sends the request.
          ApiService apiService = ((ConsumerClient)clientHolder.getValue(clientContext)).apiService;
          // A token "abc" gives the header value "Bearer abc".
          String authorization = "Bearer " + token;
          String type = mailType;
          if(type == null) {
            // A null mailType, as in a fragment created without arguments, throws here and no
            // request is sent.
            Intrinsics.throwNpe();
          }

          // Network work runs on the IO scheduler and results arrive on the main thread, where the
          // page consumer can touch views.
          Observable request = apiService.getPoBoxLabels(authorization, type, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
          Observable observed = request.doOnNext(NoOpResponseConsumer3.INSTANCE);
          // Results go to a PoLabelPageConsumer built on this loader and errors to
          // DeniedErrorConsumer3; the completion and subscription callbacks do nothing.
          pageDisposables.add(observed.doOnComplete(EmptyRunnable2.INSTANCE)
                  .subscribe(new PoLabelPageConsumer<>(this), DeniedErrorConsumer3.INSTANCE, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
        return Unit.INSTANCE;
      }
    }

  /**
   * Passes param to onCreate through the arguments bundle under "param"; for example,
   * newInstance("arrived") makes rows use arrive_color.
   */
  @NonNull
  public static final MailBoxToArriveFragment newInstance(@Nullable String param) {
    MailBoxToArriveFragment fragment = new MailBoxToArriveFragment();
    Bundle args = new Bundle();
    args.putString("param", param);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    // Only request code 1 with result code 2 triggers this. Page and pageLimit go back to 1 and 2,
    // and force bypasses the page guard.
    if(requestCode == 1 && resultCode == 2) {
      page = 1;
      pageLimit = 2;
      loadData(true);
    }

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
        // Null before the view exists or after it is gone, and nothing is cached in that case.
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
