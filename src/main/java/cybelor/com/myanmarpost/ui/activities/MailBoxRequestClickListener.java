/*
 * Handles the back button, the mailbox request button and five picture slots of MailBoxActivity
 * with one listener type, chosen by index. For a picture slot it records the slot on the activity
 * before opening the image source dialog. Handling the chosen picture is left to the activity.
 */
package cybelor.com.myanmarpost.ui.activities;

import android.content.Intent;
import android.view.View;

/**
 * Every branch casts owner to MailBoxActivity, so any other owner fails with ClassCastException.
 */
public final class MailBoxRequestClickListener implements View.OnClickListener {
    /**
     * Fixed per button. Values 0 to 6 are handled and any other value throws on click.
     */
    public final int index;
    /**
     * Cast to MailBoxActivity separately in each branch rather than once.
     */
    public final Object owner;

    @Override
    public final void onClick(View it) {
        Intent intent;
        // 0: back, 1: request the mailbox, 2..6: choose the picture for slot 0..4
        switch(this.index) {
            case 0:
                ((MailBoxActivity)this.owner).finish();
                break;
            case 1:
                // This screen is not finished, so it stays below PendingMailBoxActivity on the
                // back stack.
                intent = new Intent((MailBoxActivity)this.owner, PendingMailBoxActivity.class);
                ((MailBoxActivity)this.owner).startActivity(intent);
                break;
            // The slot is set before the dialog opens, because onActivityResult reads it when the
            // picture comes back. The slot is the index minus two: index 4 sets slot 2, which is
            // the second company photo.
            case 2:
                ((MailBoxActivity)this.owner).pendingImageSlot = 0;
                ((MailBoxActivity)this.owner).showImageSourceDialog();
                break;
            case 3:
                ((MailBoxActivity)this.owner).pendingImageSlot = 1;
                ((MailBoxActivity)this.owner).showImageSourceDialog();
                break;
            case 4:
                ((MailBoxActivity)this.owner).pendingImageSlot = 2;
                ((MailBoxActivity)this.owner).showImageSourceDialog();
                break;
            case 5:
                ((MailBoxActivity)this.owner).pendingImageSlot = 3;
                ((MailBoxActivity)this.owner).showImageSourceDialog();
                break;
            case 6:
                ((MailBoxActivity)this.owner).pendingImageSlot = 4;
                ((MailBoxActivity)this.owner).showImageSourceDialog();
                break;
            // Any index outside 0..6 throws NullPointerException.
            default:
                throw null;
        }

    }

    public MailBoxRequestClickListener(int index, Object owner) {
        this.index = index;
        this.owner = owner;
    }
}
