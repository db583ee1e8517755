/*
 * Shows nearby post offices as a list in a bottom sheet over a Google map, with rows filled from
 * the postOffices field by one shared binder. onViewCreated wires the map, the list, the sheet and
 * its tap toggle. It then subscribes to location events on RxBus and posts a request for the
 * current location. The subscription is stored in RxBus.subscriptions under this fragment and
 * disposed in onDestroyView, so it ends with the view that made it. All view lookups go through
 * findCachedViewById, whose cache is emptied with the view.
 */
package cybelor.com.myanmarpost.ui.fragments;

import app.util.AppHelpers;
import app.util.AppUtils;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.resources.ViewIds;
import app.listing.actions.FunctionCallbackConsumer;
import app.listing.actions.LocationAvailableHandler;
import app.model.NearPostOfficeResponse;

import app.events.RxBus;

import io.reactivex.disposables.CompositeDisposable;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.model.event.EventCurrentLocationAvaliable;
import cybelor.com.myanmarpost.model.event.EventGiveMeCurrentlyLocation;
import cybelor.com.myanmarpost.widgets.MMTextView;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

/**
 * The lifecycle callbacks run in order: onAttach stores the context, onCreateView inflates the
 * layout, onViewCreated wires everything, and onDestroyView undoes the cache and the bus
 * subscription.
 */
public final class NearestPostOfficeFragment extends Fragment implements OnMapReadyCallback {
    public CompositeDisposable disposables = new CompositeDisposable();
    public List<NearPostOfficeResponse> postOffices = new ArrayList<>();
    public ProgressDialog progressDialog;
    public GoogleMap googleMap;
    /**
     * Assigned in onViewCreated. The tap listener on view_bottom_sheet reads it and throws if it
     * is still null.
     */
    public BottomSheetBehavior<LinearLayout> sheetBehavior;
    public Context context;
    /**
     * Maps Integer view ids to views found under the current root. It is created on the first
     * lookup and emptied in onDestroyView.
     */
    public HashMap viewCache;

    @Override
    public void onAttach(Context context) {
        if (context == null) {
            // For a null context, checkNotNullParameter throws before super.onAttach runs. The
            // throw null after it is reached only if that call returns.
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_nearest_post_office, container, false);
    }

    /**
     * Emptying the view cache here makes later lookups search the current root again instead of
     * returning views from an earlier root. The location subscription made with this view is
     * dropped with it; the next view subscribes anew.
     */
    @Override
    public void onDestroyView() {
        // Sets mCalled directly in place of calling super.onDestroyView(). The fragment machinery
        // checks this flag after the callback and throws if it is unset.
        mCalled = true;
        HashMap cache = this.viewCache;
        if(cache != null) {
            cache.clear();
        }
        // remove takes the group out of the bus map and returns it in one step. A second
        // onDestroyView therefore finds null and disposes nothing.
        CompositeDisposable subscriberDisposables = RxBus.subscriptions.remove(this);
        if (subscriberDisposables != null) {
            subscriberDisposables.dispose();
        }

    }

    /**
     * Views are cached by id after the first lookup under the root held in mView. A repeated id, as
     * with postoffices_recycler below, is served from the cache.
     */
    public View findCachedViewById(int id) {
        if(this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View cached = (View)this.viewCache.get(Integer.valueOf(id));
        // A stored null also counts as a miss, so an id absent from the layout is searched for
        // again on every call.
        if(cached == null) {
            View root = this.mView;
            // When no view exists, mView is null and the lookup returns null without caching
            // anything.
            if(root == null) {
                return null;
            }

            cached = root.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), cached);
        }

        return cached;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (view == null) {
            Intrinsics.checkNotNullParameter(view, "view");
            throw null;
        }
        // The map is a child fragment found under R.id.map. If it is missing, this throws before
        // anything else is wired.
        SupportMapFragment mapFrag = (SupportMapFragment)this.getChildFragmentManager().findFragmentById(R.id.map);
        if(mapFrag == null) {
            Intrinsics.throwNpe();
            throw null;
        }

        // googleMap stays null until onMapReady is called with it. Code reading that field must
        // allow for null.
        mapFrag.getMapAsync(this);
        RecyclerView postoffices_recycler = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(postoffices_recycler, "postoffices_recycler");
        // The divider is built from the recycler's own context and drawn vertically between rows.
        Context recyclerContext = postoffices_recycler.getContext();
        DividerItemDecoration decor = new DividerItemDecoration(recyclerContext, DividerItemDecoration.VERTICAL);
        RecyclerView reyclerView = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        reyclerView.addItemDecoration(decor);
        RecyclerView listView = (RecyclerView)findCachedViewById(ViewIds.postoffices_recycler);
        Intrinsics.checkExpressionValueIsNotNull(listView, "postoffices_recycler");
        // Each item in postOffices gets a near_post_office_layout row, filled by the single
        // PostOfficeBinder instance.
        AppHelpers.bindList(listView, postOffices, R.layout.near_post_office_layout, PostOfficeBinder.INSTANCE);
        // BottomSheetBehavior.from throws IllegalArgumentException when bottom_sheet's layout
        // params carry no BottomSheetBehavior, as when it is not a CoordinatorLayout child.
        BottomSheetBehavior it = BottomSheetBehavior.from((LinearLayout)findCachedViewById(ViewIds.bottom_sheet));
        Intrinsics.checkExpressionValueIsNotNull(it, "BottomSheetBehavior.from…nearLayout>(bottom_sheet)");
        sheetBehavior = it;
        SheetCallback callback = new SheetCallback();
        // Replaces all registered sheet callbacks with this one
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        // The callbacks list is changed directly. After clear and add it holds one callback, and
        // SheetCallback's methods are empty, so slides and state changes run no code here.
        it.callbacks.clear();
        it.callbacks.add(callback);
        ((View)findCachedViewById(ViewIds.view_bottom_sheet)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                BottomSheetBehavior<LinearLayout> behavior = NearestPostOfficeFragment.this.sheetBehavior;
                // sheetBehavior is assigned earlier in onViewCreated, before this listener is
                // attached. The check fails only if the field is null when a tap arrives.
                if(behavior == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
                    throw null;
                }
                // Toggle between expanded and collapsed
                if(behavior.getState() != BottomSheetBehavior.STATE_EXPANDED) {
                    // Any state other than expanded opens the sheet: collapsed, hidden, dragging
                    // and settling all go to STATE_EXPANDED. Only an expanded sheet collapses.
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });
        // ofType keeps only EventCurrentLocationAvaliable items from the bus. They are handed to a
        // consumer wrapping this handler, which is built with this fragment.
        LocationAvailableHandler handler = new LocationAvailableHandler(this);
        // With Functions.ON_ERROR_MISSING, an error reaching this subscriber is not handled here
        // but is passed on to RxJava's global error handler.
        Disposable subscription = RxBus.bus.ofType(EventCurrentLocationAvaliable.class)
                .subscribe(new FunctionCallbackConsumer(handler), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        // Subscriptions are grouped per subscriber on the bus
        CompositeDisposable subscriberDisposables = RxBus.subscriptions.get(this);
        // The group for this fragment is created on first use and stored in the bus map under the
        // fragment as its key.
        if(subscriberDisposables == null) {
            subscriberDisposables = new CompositeDisposable();
            RxBus.subscriptions.put(this, subscriberDisposables);
        }
        // The group holds the subscription of this view only: Y drops it with the view.
        subscriberDisposables.add(subscription);
        // The request is posted only after the subscription exists, so a location reply sent in
        // response can reach the handler.
        RxBus.INSTANCE.post(new EventGiveMeCurrentlyLocation());
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        // getMapAsync delivers the map here on the main thread once it is ready. Until then the
        // field keeps its earlier value.
        this.googleMap = googleMap;
    }

    /**
     * A stateless binder shared through INSTANCE. The arity 2 passed to Lambda matches Function2,
     * with the row view first and the item second.
     */
    public static final class PostOfficeBinder extends Lambda implements Function2 {
        public static final NearestPostOfficeFragment.PostOfficeBinder INSTANCE = new NearestPostOfficeFragment.PostOfficeBinder();

        @Override
        public Object invoke(Object receiver, Object item) {
            // A generic entry point from Function2 that casts both arguments and returns Unit. A
            // wrong argument type fails with ClassCastException.
            this.invoke((View)receiver, (NearPostOfficeResponse)item);
            return Unit.INSTANCE;
        }

        public final void invoke(View row, NearPostOfficeResponse office) {
            if (row == null) {
                Intrinsics.checkNotNullParameter(row, "$receiver");
                throw null;
            }
            if (office == null) {
                Intrinsics.checkNotNullParameter(office, "it");
                throw null;
            }
            TextView post_office_name_en = (MMTextView)row.findViewById(ViewIds.post_office_name_en);
            Intrinsics.checkExpressionValueIsNotNull(post_office_name_en, "this.post_office_name_en");
            // The English and Myanmar names go straight onto their own labels in the row passed
            // in.
            post_office_name_en.setText(office.getNameEn());
            TextView post_office_name_mm = (MMTextView)row.findViewById(ViewIds.post_office_name_mm);
            Intrinsics.checkExpressionValueIsNotNull(post_office_name_mm, "this.post_office_name_mm");
            post_office_name_mm.setText(office.getNameMm());
            MMTextView post_office_distance = (MMTextView)row.findViewById(ViewIds.post_office_distance);
            TextView distanceView = post_office_distance;
            StringBuilder distanceText = AppUtils.newEmptyBuilder(distanceView, "this.post_office_distance");
            // The text is the distance followed by km with no space, so a distance of 2.5 shows as
            // 2.5km.
            distanceText.append(String.valueOf(office.getDistanceWithKm()));
            distanceText.append("km");
            distanceView.setText(distanceText.toString());
            MMTextView shown;
            // EMS is hidden when none of COD, EMO and express is FALSE
            if(!Intrinsics.areEqual(office.getCod(), Boolean.FALSE) && !Intrinsics.areEqual(office.getEmo(), Boolean.FALSE) && !Intrinsics.areEqual(office.getExpress(), Boolean.FALSE)) {
                TextView type_ems1 = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(type_ems1, "this.type_ems");
                // Each branch sets visibility both ways, so a label shown for one item does not
                // stay shown when the same row view is bound to another item.
                type_ems1.setVisibility(View.GONE);
            } else {
                // Any FALSE among the three flags shows EMS. For example, cod FALSE with emo and
                // express TRUE shows it, while all three null hide it.
                TextView type_ems = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(type_ems, "this.type_ems");
                type_ems.setText("EMS");
                shown = (MMTextView)row.findViewById(ViewIds.type_ems);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_ems");
                shown.setVisibility(View.VISIBLE);
            }

            // The other three labels show only for a TRUE flag. Null and FALSE both hide them, so
            // cod null hides the COD label yet still counts toward hiding EMS.
            if(Intrinsics.areEqual(office.getCod(), Boolean.TRUE)) {
                TextView codView = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(codView, "this.type_cod");
                codView.setText("COD");
                shown = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_cod");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_cod = (MMTextView)row.findViewById(ViewIds.type_cod);
                Intrinsics.checkExpressionValueIsNotNull(type_cod, "this.type_cod");
                type_cod.setVisibility(View.GONE);
            }

            if(Intrinsics.areEqual(office.getEmo(), Boolean.TRUE)) {
                TextView emoView = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(emoView, "this.type_emo");
                // The EMO and express labels use fixed text ending in a separator character, while
                // the EMS and COD labels do not.
                emoView.setText("EMO ၊");
                shown = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_emo");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_emo = (MMTextView)row.findViewById(ViewIds.type_emo);
                Intrinsics.checkExpressionValueIsNotNull(type_emo, "this.type_emo");
                type_emo.setVisibility(View.GONE);
            }

            if(Intrinsics.areEqual(office.getExpress(), Boolean.TRUE)) {
                TextView expressView = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(expressView, "this.type_express");
                expressView.setText("အမြန်ချော ၊");
                shown = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(shown, "this.type_express");
                shown.setVisibility(View.VISIBLE);
            } else {
                TextView type_express = (MMTextView)row.findViewById(ViewIds.type_express);
                Intrinsics.checkExpressionValueIsNotNull(type_express, "this.type_express");
                type_express.setVisibility(View.GONE);
            }

        }

        public PostOfficeBinder() {
            super(2);
        }
    }

    /**
     * Both overrides are empty, so registering this callback leaves sheet slides and state changes
     * with no handling in this code.
     */
    public static final class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
    }
}
