/*
 * Builds the content of the progress dialog for MessageDialogBuilder. invoke resolves a Context
 * from the receiving parent and creates a layout from a factory. It adds a progress bar and a text
 * view made by two further factories, and only then attaches the finished layout to the parent.
 * The text shows the owner's message.
 */
package app.util;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko._LinearLayout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProgressLayoutBuilder extends Lambda<Unit> implements Function1<ViewManager, Unit> {

    public final MessageDialogBuilder owner;

    // Adds a padded layout holding a progress bar and the message text to the given parent.
    @Override
    public Unit invoke(ViewManager viewManager) {
        if (viewManager == null) {
            Intrinsics.checkNotNullParameter(viewManager, "$receiver");
            throw null;
        }
        Function1<Context, _LinearLayout> layoutFactory = e0.b.a.b.a_5;
        // Only ViewGroup and AnkoContext parents are accepted. Any other parent throws before a view
        // is created.
        boolean isViewGroup = viewManager instanceof ViewGroup;
        Context parentContext;
        if (isViewGroup) {
            parentContext = ((ViewGroup) viewManager).getContext();
            Intrinsics.checkExpressionValueIsNotNull(parentContext, "manager.context");
        } else {
            if (!(viewManager instanceof AnkoContext)) {
                throw new AnkoException(viewManager + " is the wrong parent");
            }
            parentContext = ((AnkoContext) viewManager).getCtx();
        }
        // The parent's context must exist; a null one throws before any view is built.
        if (parentContext == null) {
            Intrinsics.checkNotNullParameter(parentContext, "ctx");
            throw null;
        }
        _LinearLayout layout = layoutFactory.invoke(parentContext);
        Context context = layout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        // dip scales 30 density-independent pixels by the screen density: at density 2.0 each side
        // gets 60 pixels of padding.
        int padding = DimensionsKt.dip(context, 30);
        layout.setPadding(padding, padding, padding, padding);
        Function1<Context, ProgressBar> progressBarFactory = e0.b.a.a.a_5;
        Context progressContext = layout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(progressContext, "manager.context");
        if (progressContext == null) {
            Intrinsics.checkNotNullParameter(progressContext, "ctx");
            throw null;
        }
        // The progress bar is added first, so it sits before the message text in the layout.
        ProgressBar progressBar = progressBarFactory.invoke(progressContext);
        layout.addView(progressBar);
        Function1<Context, TextView> textViewFactory = e0.b.a.a.b_3;
        Context textContext = layout.getContext();
        Intrinsics.checkExpressionValueIsNotNull(textContext, "manager.context");
        if (textContext == null) {
            Intrinsics.checkNotNullParameter(textContext, "ctx");
            throw null;
        }
        TextView textView = textViewFactory.invoke(textContext);
        Context context2 = textView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context2, "context");
        // The text gets the same scaling: 10 dip is 20 pixels at density 2.0.
        int textPadding = DimensionsKt.dip(context2, 10);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        // The float overload of setTextSize takes scaled pixels, so 20 follows the user's
        // font-size setting.
        textView.setTextSize(20.0f);
        textView.setText(this.owner.message);
        layout.addView(textView);
        // Attaching last means the parent only ever sees the finished tree.
        if (isViewGroup) {
            ((ViewGroup) viewManager).addView(layout);
        } else {
            // Other parents were already rejected above, so this branch only sees an AnkoContext.
            if (!(viewManager instanceof AnkoContext)) {
                throw new AnkoException(viewManager + " is the wrong parent");
            }
            // When MessageDialogBuilder passes its AnkoContextImpl, the layout becomes that
            // context's view, which getView then returns.
            viewManager.addView(layout, null);
        }
        return Unit.INSTANCE;
    }

    public ProgressLayoutBuilder(MessageDialogBuilder messageDialogBuilder) {
        super(1);
        this.owner = messageDialogBuilder;
    }
}
