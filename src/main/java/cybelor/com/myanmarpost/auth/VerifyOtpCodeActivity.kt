/*
 * Verifies a phone number by sending the OTP the user typed, or the one filled in from an SMS.
 * Setup matches the password reset screen: SMS User Consent starts in onCreate, smsReceiver opens
 * the consent screen with request code 102, and onActivityResult writes the six-digit code into
 * et_otp_code. Unlike that screen, the code lives only in the text field. VerifyOtpClickListener
 * handles both buttons, choosing the action by its kind value.
 */
package cybelor.com.myanmarpost.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View

import app.auth.VerifyOtpRequestAction

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import kotlin.jvm.internal.Ref

import kotlinx.android.synthetic.main.activity_verify_otp_code.*

import androidx.appcompat.app.AppCompatActivity

import app.util.AppHelpers

import cybelor.com.myanmarpost.R
import io.reactivex.disposables.CompositeDisposable

class VerifyOtpCodeActivity : AppCompatActivity() {

    /**
     * Read from the "phone_no" extra; public so code holding the activity can reach it.
     */
    @JvmField
    var phoneNumber: String? = null

    @JvmField
    var disposables = CompositeDisposable()

    /**
     * Ignores any action other than SMS_RETRIEVED_ACTION and any non-SUCCESS status; on success it
     * asks the user to approve sharing the message.
     */
    val smsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Must use the same 102 that onActivityResult checks.
                            startActivityForResult(consentIntent, 102)
                        } catch (e: ActivityNotFoundException) {
                        }

                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_verify_otp_code)

        phoneNumber = intent.getStringExtra("phone_no")

        SmsRetriever.getClient(this).startSmsUserConsent(null)

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // Only broadcasts from holders of SEND_PERMISSION are delivered; onDestroy removes this
        // registration.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)

        // Kind 0 opens the login screen, and kind 1 validates the entry and submits it.
        go_to_login.setOnClickListener(VerifyOtpClickListener(0, this))

        btn_verify_otp.setOnClickListener(VerifyOtpClickListener(1, this))
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(smsReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Result of the SMS consent screen started by smsReceiver
            102 -> when (resultCode) {
                Activity.RESULT_OK -> if (data != null) {
                    val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    var code: String? = null

                    message?.let {
                        val pattern = Regex("(\\d{6})")
                        // For "OTP: 654321 valid 5 min" this yields "654321". A message with no
                        // six-digit run yields "".
                        code = pattern.find(it)?.value ?: ""
                    }
                    // Only fills the field, so the user still has to press verify.
                    et_otp_code.setText(code)
                }
            }
        }
    }
    /**
     * One listener class serves both buttons; any kind other than 0 or 1 does nothing.
     */
    class VerifyOtpClickListener internal constructor(private val kind: Int,
                                                      private val activity: VerifyOtpCodeActivity) : View.OnClickListener {

        override fun onClick(view: View?) {
            when (kind) {
                0 -> {
                    val intent = Intent(activity, LoginActivity::class.java)
                    // Starts LoginActivity without finishing this one, so this screen stays on the
                    // back stack.
                    activity.startActivity(intent)
                }
                1 -> {
                    activity.et_otp_code.error = null
                    var canSubmit = true
                    val otpCode = activity.et_otp_code.text.toString()

                    // This only rejects blank input, so a code of any length, such as "123", is
                    // sent.
                    if (otpCode.trim().isEmpty()) {
                        activity.et_otp_code.error = "Please enter otp code."
                        canSubmit = false
                    }

                    if (canSubmit) {
                        // The code is read again and held in a ref before being handed
                        // to VerifyOtpRequestAction.
                        val submittedCode = Ref.ObjectRef<String>()
                        submittedCode.element = activity.et_otp_code.text.toString()

                        val verifyOtp = VerifyOtpRequestAction(activity, submittedCode)

                        // Runs only after the blank check passes.
                        AppHelpers.runRequest(activity, null, verifyOtp, 1)
                    }
                }
            }
        }

    }
}
