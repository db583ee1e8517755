/*
 * Fills an Anko alert with a custom view showing a progress bar and this object's message. invoke
 * builds the view with ProgressLayoutBuilder inside a fresh AnkoContextImpl on the dialog's
 * context, then sets that view as the alert's custom view. A null builder throws.
 */
package app.util;

import android.content.Context;
import android.content.DialogInterface;
import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AnkoContextImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MessageDialogBuilder extends Lambda<Unit> implements Function1<AlertBuilder<? extends DialogInterface>, Unit> {

   public final String message;

   @Override
   public Unit invoke(AlertBuilder<? extends DialogInterface> dialogBuilder) {
      if (dialogBuilder != null) {
         ProgressLayoutBuilder progressLayoutBuilder = new ProgressLayoutBuilder(this);
         Context context = dialogBuilder.getCtx();
         // The last argument, false, stops the built view from becoming the content of any owner.
         AnkoContextImpl builderContext = new AnkoContextImpl<>(context, context, false);
         progressLayoutBuilder.invoke(builderContext);
         dialogBuilder.setCustomView(builderContext.getView());
         return Unit.INSTANCE;
      }
      Intrinsics.checkNotNullParameter(dialogBuilder, "$receiver");
      throw null;
   }

   public MessageDialogBuilder(String message) {
      super(1);
      this.message = message;
   }
}
