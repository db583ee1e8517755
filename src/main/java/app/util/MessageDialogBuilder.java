package app.util;

import android.content.Context;
import android.content.DialogInterface;

/**
 * Sets a dialog's custom view to a progress bar and this message.
 */
public final class MessageDialogBuilder extends a0.o.c.i implements a0.o.b.l<e0.b.a.c<? extends DialogInterface>, a0.j> {

   public final String message;

   @Override
   public a0.j c(e0.b.a.c<? extends DialogInterface> dialogBuilder) {
      if (dialogBuilder != null) {
         ProgressLayoutBuilder progressLayoutBuilder = new ProgressLayoutBuilder(this);
         Context context = dialogBuilder.d();
         // The views are first built into a detached builder context, and that context's result is
         // then handed to the dialog builder.
         e0.b.a.f builderContext = new e0.b.a.f<>(context, context, false);
         progressLayoutBuilder.c(builderContext);
         dialogBuilder.f(builderContext.b());
         return a0.j.a;
      }
      a0.o.c.h.f("$receiver");
      throw null;
   }

   public MessageDialogBuilder(String str) {
      super(1);
      this.message = str;
   }
}
