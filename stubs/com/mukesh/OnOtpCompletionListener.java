// Stand-in for the OTP view's completion listener (com.mukesh.OnOtpCompletionListener): told the code
// once all its digits are entered.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
