/*
 * Kotlin Function1 used as a dialog button callback that finishes the activity reached through
 * host.handler.chargeContext; the dialog passed in is only null-checked, never dismissed here.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmClickListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public final YesButtonConfigurator host;

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        // Null dialog goes to Intrinsics.checkNotNullParameter and throws; otherwise the host's
        // activity is finished.
        if (dialogInterface != null) {
            this.host.handler.chargeContext.activity.finish();
            return Unit.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(dialogInterface, "it");
        throw null;
    }

    public ConfirmClickListener(YesButtonConfigurator configurator) {
        // The arity of one matches invoke's single DialogInterface argument.
        super(1);
        this.host = configurator;
    }
}
