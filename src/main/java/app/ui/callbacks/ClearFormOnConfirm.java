/*
 * Acts as a one-argument callback that takes a DialogInterface and branches on kind. Kind 0
 * reaches the activity through owner, cast to ConfirmDialogInit, then parent.owner.activity. It
 * empties fourteen text fields in a fixed order: five sender fields, five receiver fields, the
 * tracking code, the products field, then the sender and receiver auto-complete fields. Kind 1
 * sets result code 2 on that same activity and finishes it. Both paths return Unit when they
 * succeed; a null argument, a missing view, a null text or any other kind ends in a thrown
 * exception.
 */
package app.ui.callbacks;

import android.content.DialogInterface;
import android.text.Editable;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import cybelor.com.myanmarpost.R;

import cybelor.com.myanmarpost.widgets.MMEditText;

/**
 * Extends Kotlin's Lambda with arity one so an instance can go wherever a Function1 is expected;
 * invoke takes and returns Object, and callers get Unit back.
 */
public final class ClearFormOnConfirm extends Lambda implements Function1 {
    /**
     * Both kinds cast this to ConfirmDialogInit, so an owner of any other type makes invoke throw
     * ClassCastException.
     */
    public final Object owner;
    /**
     * Chooses the branch in invoke: 0 clears the form, 1 closes the activity with result 2, and
     * any other value throws.
     */
    public final int kind;
    /**
     * The argument is only checked for null; the fields and the activity that change are reached
     * through owner, not through the argument.
     */
    @Override public final Object invoke(Object o) {
        switch (kind) {
        case 0:
            DialogInterface it = (DialogInterface) o;
            // A null argument reaches checkNotNullParameter, which throws and names the parameter
            // it, so the throw null after it is not reached.
            if (it == null) {
                Intrinsics.checkNotNullParameter(it, "it");
                throw null;
            }
            // Each field is fetched by id from the activity's cached-view lookup and cast to
            // MMEditText; a view of another type at that id throws ClassCastException.
            AppCompatEditText senderName = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_name);
            // Throws when the lookup returned null, naming the view id in the message, before any
            // later field is touched.
            Intrinsics.checkExpressionValueIsNotNull(senderName, "sender_name");
            Editable text = senderName.getText();
            // A field is cleared only when getText is non-null. Because of the nesting, the first
            // null text jumps to the matching throwNpe below, leaving earlier fields already
            // cleared and later ones untouched. For example, a null text on sender_street leaves
            // sender_name and sender_home empty but the phone and receiver fields as they were.
            if (text != null) {
                text.clear();
                AppCompatEditText editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_home);
                Intrinsics.checkExpressionValueIsNotNull(editText, "sender_home");
                text = editText.getText();
                if (text != null) {
                    text.clear();
                    editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_street);
                    Intrinsics.checkExpressionValueIsNotNull(editText, "sender_street");
                    text = editText.getText();
                    if (text != null) {
                        text.clear();
                        editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_quarter);
                        Intrinsics.checkExpressionValueIsNotNull(editText, "sender_quarter");
                        text = editText.getText();
                        if (text != null) {
                            text.clear();
                            editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_phone);
                            Intrinsics.checkExpressionValueIsNotNull(editText, "sender_phone");
                            text = editText.getText();
                            if (text != null) {
                                text.clear();
                                editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_name);
                                Intrinsics.checkExpressionValueIsNotNull(editText, "receiver_name");
                                text = editText.getText();
                                if (text != null) {
                                    text.clear();
                                    editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_phone);
                                    Intrinsics.checkExpressionValueIsNotNull(editText, "receiver_phone");
                                    text = editText.getText();
                                    if (text != null) {
                                        text.clear();
                                        editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_home_no);
                                        Intrinsics.checkExpressionValueIsNotNull(editText, "receiver_home_no");
                                        text = editText.getText();
                                        if (text != null) {
                                            text.clear();
                                            editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_street_no);
                                            Intrinsics.checkExpressionValueIsNotNull(editText, "receiver_street_no");
                                            text = editText.getText();
                                            if (text != null) {
                                                text.clear();
                                                editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_quarter);
                                                Intrinsics.checkExpressionValueIsNotNull(editText, "receiver_quarter");
                                                text = editText.getText();
                                                if (text != null) {
                                                    text.clear();
                                                    editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.enter_tracking_code);
                                                    Intrinsics.checkExpressionValueIsNotNull(editText, "enter_tracking_code");
                                                    text = editText.getText();
                                                    if (text != null) {
                                                        text.clear();
                                                        editText = (MMEditText) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.include_products);
                                                        Intrinsics.checkExpressionValueIsNotNull(editText, "include_products");
                                                        text = editText.getText();
                                                        if (text != null) {
                                                            text.clear();
                                                            // The last two fields are AutoCompleteTextView
                                                            // rather than MMEditText, so they are cast to that
                                                            // type before their Editable text is cleared.
                                                            AutoCompleteTextView autoText = (AutoCompleteTextView) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.sender_complete_text);
                                                            Intrinsics.checkExpressionValueIsNotNull(autoText, "sender_complete_text");
                                                            text = autoText.getText();
                                                            if (text != null) {
                                                                text.clear();
                                                                autoText = (AutoCompleteTextView) ((ConfirmDialogInit) owner).parent.owner.activity.findCachedViewById(R.id.receiver_auto_text);
                                                                Intrinsics.checkExpressionValueIsNotNull(autoText, "receiver_auto_text");
                                                                text = autoText.getText();
                                                                if (text != null) {
                                                                    text.clear();
                                                                    // Reached only when all fourteen fields were found,
                                                                    // had non-null text, and were cleared.
                                                                    Unit result = Unit.INSTANCE;
                                                                    return result;
                                                                }
                                                            }

                                                            // Each throwNpe pairs with one failed non-null text
                                                            // check above it, so reaching any of them means the
                                                            // form was only partly cleared when the exception
                                                            // left invoke.
                                                            Intrinsics.throwNpe();
                                                            throw null;
                                                        }
                                                    }

                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                            }

                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                    }

                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                            }

                            Intrinsics.throwNpe();
                            throw null;
                        }
                    }

                    Intrinsics.throwNpe();
                    throw null;
                }
            }

            Intrinsics.throwNpe();
            throw null;
        // Kind 1 makes the same null check on its argument, then sets result code 2 and finishes
        // the activity; an activity that started it for a result receives code 2.
        case 1:
            DialogInterface dialogInterface = (DialogInterface) o;
            if (dialogInterface == null) {
                Intrinsics.checkNotNullParameter(dialogInterface, "it");
                throw null;
            }

            ((ConfirmDialogInit) owner).parent.owner.activity.setResult(2);
            ((ConfirmDialogInit) owner).parent.owner.activity.finish();
            Unit result = Unit.INSTANCE;
            return result;
        // Any kind other than 0 or 1 throws NullPointerException through throw null, before owner
        // is read.
        default:
            throw null;
        }
    }

    public ClearFormOnConfirm(int kind, Object owner) {
        // Passes arity 1 to Lambda, matching the single parameter of invoke.
        super(1);
        this.kind = kind;
        this.owner = owner;
    }
}
