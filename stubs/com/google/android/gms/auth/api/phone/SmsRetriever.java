// Stand-in for Play services SmsRetriever (SMS user consent). There is no SMS here: asking for consent
// does nothing, so no SMS_RETRIEVED_ACTION broadcast ever comes.
package com.google.android.gms.auth.api.phone;

import android.content.Context;

public final class SmsRetriever {
    public static final String SMS_RETRIEVED_ACTION = "com.google.android.gms.auth.api.phone.SMS_RETRIEVED";
    public static final String EXTRA_STATUS = "com.google.android.gms.auth.api.phone.EXTRA_STATUS";
    public static final String EXTRA_CONSENT_INTENT = "com.google.android.gms.auth.api.phone.EXTRA_CONSENT_INTENT";
    public static final String EXTRA_SMS_MESSAGE = "com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE";
    public static final String SEND_PERMISSION = "com.google.android.gms.auth.api.phone.permission.SEND";

    public static SmsRetriever getClient(Context context) {
        return new SmsRetriever();
    }

    /**
     * Returns nothing, where Play services returns a Task for the request.
     */
    public void startSmsUserConsent(String senderPhoneNumber) {
    }
}
