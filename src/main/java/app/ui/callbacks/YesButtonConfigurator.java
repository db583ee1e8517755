/*
 * A Kotlin one-argument function object that adds a positive button, labelled with Android's yes
 * string, to the AlertBuilder it receives. The button's clicks go to a ConfirmClickListener built
 * on this object, and the handler field keeps the ChargeResultHandler that created it.
 */
package app.ui.callbacks;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.jetbrains.anko.AlertBuilder;

public final class YesButtonConfigurator extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {

	public final app.ui.callbacks.ChargeResultHandler handler;

	@Override
	public Unit invoke(AlertBuilder<? extends DialogInterface> receiver) {
		if (receiver == null) {
			Intrinsics.checkNotNullParameter(receiver, "$receiver");
		}

		receiver.positiveButton(android.R.string.yes, new app.ui.callbacks.ConfirmClickListener(this));
		return Unit.INSTANCE;
	}

	public YesButtonConfigurator(app.ui.callbacks.ChargeResultHandler handler) {
		// super(1) gives the lambda an arity of one, matching Function1.
		super(1);
		this.handler = handler;
	}
}
