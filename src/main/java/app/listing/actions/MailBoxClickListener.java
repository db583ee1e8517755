/*
 * Opens MailBoxDetailActivity for a PO box label row, passing the fragment's mailType as
 * "mail_type" and the label's id as "po_id".
 */
package app.listing.actions;

import android.content.Intent;
import android.view.View;

import app.model.PoLabelData;
import cybelor.com.myanmarpost.ui.fragments.MailBoxToArriveFragment;
import cybelor.com.myanmarpost.ui.activities.MailBoxDetailActivity;

public final class MailBoxClickListener implements View.OnClickListener {
    public final MailBoxToArriveFragment.MailLabelBinder holder;
    public final PoLabelData poItem;
    public final View view;

    public MailBoxClickListener(MailBoxToArriveFragment.MailLabelBinder mailLabelBinder, View view, PoLabelData poLabelData) {
        this.holder = mailLabelBinder;
        this.view = view;
        this.poItem = poLabelData;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(this.view.getContext(), MailBoxDetailActivity.class);
        intent.putExtra("mail_type", this.holder.fragment.mailType);
        intent.putExtra("po_id", this.poItem.getId());
        // Started for result with request code 1, so the fragment's onActivityResult receives the
        // outcome under that code.
        this.holder.fragment.startActivityForResult(intent, 1);
    }
}
