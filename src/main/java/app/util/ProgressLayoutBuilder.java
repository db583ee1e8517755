package app.util;

import android.content.Context;
import android.view.ViewGroup;
import android.view.ViewManager;
import android.widget.ProgressBar;
import android.widget.TextView;
import org.jetbrains.anko.AnkoContext;
import org.jetbrains.anko.AnkoException;
import org.jetbrains.anko._LinearLayout;

/**
 * Builds the progress dialog body for MessageDialogBuilder, showing that builder's message.
 */
public final class ProgressLayoutBuilder extends a0.o.c.i implements a0.o.b.l<ViewManager, a0.j> {

    public final MessageDialogBuilder owner;

    // Adds a padded layout holding a progress bar and the message text to the given parent.
    @Override
    public a0.j c(ViewManager viewManager) {
        if (viewManager == null) {
            a0.o.c.h.f("$receiver");
            throw null;
        }
        a0.o.b.l<Context, _LinearLayout> layoutFactory = e0.b.a.b.a_5;
        // Only ViewGroup and AnkoContext parents are accepted. Any other parent throws before a view
        // is created.
        boolean isViewGroup = viewManager instanceof ViewGroup;
        Context parentContext;
        if (isViewGroup) {
            parentContext = ((ViewGroup) viewManager).getContext();
            a0.o.c.h.b(parentContext, "manager.context");
        } else {
            if (!(viewManager instanceof AnkoContext)) {
                throw new AnkoException(viewManager + " is the wrong parent");
            }
            parentContext = ((AnkoContext) viewManager).getCtx();
        }
        if (parentContext == null) {
            a0.o.c.h.f("ctx");
            throw null;
        }
        _LinearLayout layout = layoutFactory.c(parentContext);
        Context context = layout.getContext();
        a0.o.c.h.b(context, "context");
        int padding = v.f.a.b.k.i.b.M(context, 30);
        layout.setPadding(padding, padding, padding, padding);
        a0.o.b.l<Context, ProgressBar> progressBarFactory = e0.b.a.a.a_5;
        Context progressContext = layout.getContext();
        a0.o.c.h.b(progressContext, "manager.context");
        if (progressContext == null) {
            a0.o.c.h.f("ctx");
            throw null;
        }
        ProgressBar progressBar = progressBarFactory.c(progressContext);
        layout.addView(progressBar);
        a0.o.b.l<Context, TextView> textViewFactory = e0.b.a.a.b_3;
        Context textContext = layout.getContext();
        a0.o.c.h.b(textContext, "manager.context");
        if (textContext == null) {
            a0.o.c.h.f("ctx");
            throw null;
        }
        TextView textView = textViewFactory.c(textContext);
        Context context2 = textView.getContext();
        a0.o.c.h.b(context2, "context");
        int textPadding = v.f.a.b.k.i.b.M(context2, 10);
        textView.setPadding(textPadding, textPadding, textPadding, textPadding);
        textView.setTextSize(20.0f);
        textView.setText(this.owner.message);
        layout.addView(textView);
        // The layout is added to the parent last, after both of its children are in place.
        if (isViewGroup) {
            ((ViewGroup) viewManager).addView(layout);
        } else {
            if (!(viewManager instanceof AnkoContext)) {
                throw new AnkoException(viewManager + " is the wrong parent");
            }
            viewManager.addView(layout, null);
        }
        return a0.j.a;
    }

    public ProgressLayoutBuilder(MessageDialogBuilder messageDialogBuilder) {
        super(1);
        this.owner = messageDialogBuilder;
    }
}
