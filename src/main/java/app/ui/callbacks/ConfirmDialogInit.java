/*
 * Fills an Anko AlertBuilder with a yes button and a no button for a confirm dialog raised from
 * LabelCreatedConsumer. Both buttons get a ClearFormOnConfirm, told apart by index 0 for yes and 1
 * for no. Each one holds this object so it can reach parent. A null builder makes
 * Intrinsics.checkNotNullParameter throw.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import org.jetbrains.anko.AlertBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ConfirmDialogInit extends Lambda implements Function1 {
    public final LabelCreatedConsumer parent;

    public ConfirmDialogInit(LabelCreatedConsumer labelCreatedConsumer) {
        super(1);
        this.parent = labelCreatedConsumer;
    }

    @Override
    public Object invoke(Object obj) {
        AlertBuilder dialogBuilder = (AlertBuilder) obj;
        if (dialogBuilder != null) {
            dialogBuilder.positiveButton(android.R.string.yes, new ClearFormOnConfirm(0, this));
            dialogBuilder.negativeButton(android.R.string.no, new ClearFormOnConfirm(1, this));
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(dialogBuilder, "$receiver");
        throw null;
    }
}
