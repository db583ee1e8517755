/*
 * A no-argument function that requests one page of delivered envelopes for
 * SmartEnvelopeWatchListFragment, and only while currentPage is below pageLimit. Past that limit
 * it does nothing. The token comes through a Ref.ObjectRef, so invoke reads whatever value the
 * caller has stored by then. The subscription is added to fragment.disposables, so clearing that
 * set ends it.
 */
package app.listing.actions;

import android.content.Context;

import app.lazy.ConsumerClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import kotlin.jvm.internal.Lambda;


import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

/**
 * Requests the fragment's current page of delivered envelopes; SmartEnvelopeLoadConsumer takes the
 * page.
 */
public final class SmartEnvelopeListOwner extends Lambda<Unit> implements Function0<Unit> {
   public final SmartEnvelopeWatchListFragment fragment;
   public final Ref.ObjectRef token;

   @Override
   public Unit invoke() {
     // For example, with currentPage 2 and pageLimit 2 no request is made. invoke never advances
     // currentPage itself.
     if (fragment.currentPage < fragment.pageLimit) {
       // The list is emptied inside invoke, just before the request is sent.
       fragment.envelopes.clear();
       Context requestContext = fragment.getContext();
       // A fragment with no Context throws here, after the list has already been cleared and
       // before any request is sent.
       if (requestContext == null) {
          throw new NullPointerException();
       }
       // currentPage is sent as the page number with the "Bearer " token. Errors go to
       // StackTracePrintingConsumer.
       fragment.disposables.add(((ConsumerClient)ConsumerClient.companion.getValue(requestContext)).api
                .getDeliveredEnvelopes("Bearer " + (String)token.element, fragment.currentPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(NoOpResponseConsumer4.INSTANCE)
                .doOnComplete(SmartEnvelopeNoOpAction.ZERO)
                .subscribe(new SmartEnvelopeLoadConsumer<>(this), StackTracePrintingConsumer.INSTANCE, SmartEnvelopeNoOpAction.ONE, Functions.emptyConsumer()));
     }

     return Unit.INSTANCE;
   }

   public SmartEnvelopeListOwner(SmartEnvelopeWatchListFragment fragment, Ref.ObjectRef token) {
     // super(0) gives the Lambda an arity of zero, matching Function0.
     super(0);
     this.fragment = fragment;
     this.token = token;
   }
}
