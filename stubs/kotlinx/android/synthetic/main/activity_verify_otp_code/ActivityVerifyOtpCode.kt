// Stand-in for the Kotlin Android Extensions' synthetic views of the layout activity_verify_otp_code
// (kotlinx.android.synthetic.main.activity_verify_otp_code): each property finds the activity's view
// of the same id.
package kotlinx.android.synthetic.main.activity_verify_otp_code

import android.app.Activity
import android.view.View
import android.widget.EditText

import cybelor.com.myanmarpost.R

/**
 * Throws when the view is absent, where synthetics give null; nothing is cached.
 */
val Activity.btn_verify_otp: View get() = findViewById<View>(R.id.btn_verify_otp)!!
val Activity.go_to_login: View get() = findViewById<View>(R.id.go_to_login)!!
val Activity.et_otp_code: EditText get() = findViewById<EditText>(R.id.et_otp_code)!!
