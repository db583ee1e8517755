/*
 * Resets a forgotten password once the user has supplied a six-digit OTP and a new password.
 * onCreate starts the SMS User Consent flow and registers smsReceiver. When a message arrives, the
 * receiver opens the consent screen with request code 102, and onActivityResult pulls a six-digit
 * code out of the approved SMS into the OTP view and otpCode. The reset button checks the inputs,
 * shows the spinner and passes the whole activity to ResetPasswordRequestAction, so the @JvmField
 * fields serve as its input. The companion's static dialogs turn error text into an alert.
 */
package cybelor.com.myanmarpost.auth

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import app.auth.DismissClickListener3
import app.auth.DismissClickListener4
import app.auth.ResetPasswordRequestAction

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

import kotlinx.android.synthetic.main.activity_password_reset.*
import kotlinx.android.synthetic.main.not_found_trackingcode_layout.view.cancel
import kotlinx.android.synthetic.main.not_found_trackingcode_layout.view.no_ok
import kotlinx.android.synthetic.main.register_error_dialog.view.*

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import app.util.AppHelpers

import cybelor.com.myanmarpost.R
import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordResetActivity : AppCompatActivity() {

    /**
     * Taken from the "phone_no" extra in onCreate; stays null if the starting intent lacks it.
     */
    @JvmField
    var phoneNumber: String? = null
    /**
     * Written from two places, the OTP view's completion callback and the consent result;
     * whichever runs last wins.
     */
    @JvmField
    var otpCode: String? = null
    @JvmField
    var disposables = CompositeDisposable()

    /** The view with this id, for the Java request and result handlers. */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    /**
     * Handles only SMS_RETRIEVED_ACTION; any status other than SUCCESS, such as a timeout, is
     * ignored.
     */
    val smsReceiver = object : BroadcastReceiver() {

        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                when (status.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // On success the extras carry an intent for the system consent screen, not
                        // the message itself.
                        val consentIntent = extras!!.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // Request code 102 must match the branch in onActivityResult, or the
                            // approved message is never read.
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
        setContentView(R.layout.activity_password_reset)

        // A null sender lets a message from any number trigger the consent prompt.
        SmsRetriever.getClient(this).startSmsUserConsent(null)
        phoneNumber = intent.getStringExtra("phone_no")

        val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        // With SEND_PERMISSION, only broadcasters holding that permission can reach the receiver.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null)
        ed_verify_code.setOtpCompletionListener {
            otpCode = it

        }

        btn_reset.setOnClickListener {
            // Clears the previous error first, so a now-valid form shows no stale message.
            et_password.setError(null)
            var canSubmit = true

            val password = et_password.text.toString()
            if (password.trim().isEmpty()) {
                et_password.error = "Please enter a password."
                canSubmit = false
            }

            // The code stays null until the OTP view is completed
            if ((otpCode?.length ?: 0) < 6) {
                // For "12345" the length is 5, and for no entry it counts as 0, so both fail. Both
                // checks always run, so this message replaces the password message on the same
                // field.
                et_password.error = "OTP Code has to be 6 numbers."
                canSubmit = false
            }

            // A failed check leaves the spinner hidden and sends no request.
            if (!canSubmit) {
                return@setOnClickListener
            } else {
                spin_kit.visibility = View.VISIBLE
                shadowView.visibility = View.VISIBLE

                // The action gets the activity itself, so it reads phoneNumber and otpCode from
                // the fields as they are at this moment.
                val resetPass = ResetPasswordRequestAction(this)
                AppHelpers.runRequest(this, null, resetPass, 1)
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registerReceiver call in onCreate, so the receiver is not left registered
        // after the activity is gone.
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
                        // For "Your code 12345678" the first six-digit run gives "123456". With no
                        // such run the code becomes "", and with a null message it stays null.
                        code = pattern.find(it)?.value ?: ""
                    }
                    ed_verify_code.setText(code)
                    // Keeps the field in step with the view, since the submit check reads otpCode
                    // rather than the view.
                    otpCode = code
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun showRegistrationErrorDialog(activity: ForgotPasswordResetActivity, errorMessage: String?) {
            val layout = LayoutInflater.from(activity).inflate(R.layout.register_error_dialog, null)

            val builder = AlertDialog.Builder(activity)
            builder.setView(layout)
            val dialog = builder.show()
            dialog.setCancelable(false)

            when {
                // The branches compare the exact server text, so a change in wording or
                // punctuation falls through to the generic branch.
                errorMessage == "The phone number has already been taken." -> {
                    layout.img_alert.setImageResource(R.drawable.phone_already_registered_icon)
                    layout.text_label.visibility = View.VISIBLE
                    layout.text_label.text = activity.resources.getString(R.string.already_exist)
                    layout.text_label2.text = activity.resources.getString(R.string.otp_back)
                }
                errorMessage == "The password must be at least 8 characters." -> {
                    layout.img_alert.setImageResource(R.drawable.password_guide_icon)
                    // text_label is shown only in the already-taken case and hidden in every other
                    // one.
                    layout.text_label.visibility = View.GONE
                    layout.text_label2.text = activity.resources.getString(R.string.password_length)
                }
                errorMessage == "The password confirmation does not match" -> {
                    layout.img_alert.setImageResource(R.drawable.password_guide_icon)
                    layout.text_label.visibility = View.GONE
                    layout.text_label2.text = activity.resources.getString(R.string.password_mismatch)
                }
                else -> {
                    layout.img_alert.setImageResource(R.drawable.password_guide_icon)
                    layout.text_label.visibility = View.GONE
                    // Unmatched messages, null included, appear in the dialog as given.
                    layout.text_label2.text = errorMessage
                }
            }

            layout.btn_ok.setOnClickListener(DismissClickListener3(dialog))
        }

        @JvmStatic
        fun showTrackingCodeNotFoundDialog(activity: ForgotPasswordResetActivity, message: String?) {
            val layout = LayoutInflater.from(activity).inflate(R.layout.not_found_trackingcode_layout, null)

            val builder = AlertDialog.Builder(activity)
            builder.setView(layout)
            val dialog = builder.show()
            dialog.setCancelable(false)

            layout.text_label.text = message
            layout.cancel.visibility = View.GONE

            layout.no_ok.setOnClickListener(DismissClickListener4(dialog))
        }
    }
}
