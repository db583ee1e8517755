/*
 * Handles a smart-envelope delete event for SmartEnvelopeWatchListFragment. It finds the first
 * envelope in the fragment's list whose id equals the event's id, removes it by position and
 * refreshes the list RecyclerView through AppHelpers.updateList. The refresh runs whether or not a
 * match was found.
 */
package app.listing.actions;

import app.util.AppHelpers;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.resources.ViewIds;
import app.model.EnvelopeData;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cybelor.com.myanmarpost.model.event.EventDeleteSmartEnvolopSubscribe;
import cybelor.com.myanmarpost.ui.fragments.SmartEnvelopeWatchListFragment;

public final class SmartEnvelopeDeleteHandler extends Lambda<Unit> implements Function1<EventDeleteSmartEnvolopSubscribe, Unit> {
    public final SmartEnvelopeWatchListFragment fragment;

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventDeleteSmartEnvolopSubscribe eventDeleteSmartEnvolopSubscribe) {
        EventDeleteSmartEnvolopSubscribe it = eventDeleteSmartEnvolopSubscribe;
        if (it != null) {
            List<EnvelopeData> envelopes = this.fragment.envelopes;
            // The index is counted next to the for-each loop so that the match can be removed by
            // position.
            int i = 0;
            for (EnvelopeData envelope : envelopes) {
                int next = i + 1;
                // The index can only go negative by overflowing, and in that case
                // throwIndexOverflow throws.
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Integer id = envelope.getId();
                int deletedId = it.getId();
                // Envelopes with a null id never match, and only the first match is removed, even
                // if several envelopes share the id.
                if (id != null && id.intValue() == deletedId) {
                    // The argument is an int, so List.remove(int) removes by position, not by
                    // object equality.
                    envelopes.remove(i);
                    // the list was changed, so the iteration must stop here
                    break;
                }
                i = next;
            }
            RecyclerView smart_envelope_list_recycler = (RecyclerView) this.fragment.findCachedViewById(ViewIds.smart_envelope_list_recycler);
            Intrinsics.checkExpressionValueIsNotNull(smart_envelope_list_recycler, "smart_envelope_list_recycler");
            // The same list object is passed in, so the view reflects the removal if one happened.
            AppHelpers.updateList(smart_envelope_list_recycler, envelopes);
            return Unit.INSTANCE;
        }
        // A null event reaches this check, which throws.
        Intrinsics.checkNotNullParameter(it, "it");
        throw null;
    }

    public SmartEnvelopeDeleteHandler(SmartEnvelopeWatchListFragment smartEnvelopeWatchListFragment) {
        super(1);
        this.fragment = smartEnvelopeWatchListFragment;
    }
}
