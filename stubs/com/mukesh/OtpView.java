// Stand-in for the OTP entry view (com.mukesh.OtpView; the app names it only in its layout): a text
// field that tells its listener the code when the last digit is entered. The digit count is the
// layout's android:maxLength, 6 if it gives none.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class OtpView extends EditText {
    private final int digits;
    private OnOtpCompletionListener listener;

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        digits = attrs == null ? 6
                : attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", 6);
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        if (listener != null && text.length() == digits) {
            listener.onOtpCompleted(text.toString());
        }
    }
}
