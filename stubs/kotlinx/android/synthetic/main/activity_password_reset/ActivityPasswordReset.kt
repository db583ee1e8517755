// Stand-in for the Kotlin Android Extensions' synthetic views of the layout activity_password_reset
// (kotlinx.android.synthetic.main.activity_password_reset): each property finds the activity's view
// of the same id.
package kotlinx.android.synthetic.main.activity_password_reset

import android.app.Activity
import android.view.View
import android.widget.EditText

import com.mukesh.OtpView

import cybelor.com.myanmarpost.R

/**
 * Throws when the view is absent, where synthetics give null; nothing is cached.
 */
val Activity.ed_verify_code: OtpView get() = findViewById<OtpView>(R.id.ed_verify_code)!!
val Activity.btn_reset: View get() = findViewById<View>(R.id.btn_reset)!!
val Activity.et_password: EditText get() = findViewById<EditText>(R.id.et_password)!!
val Activity.spin_kit: View get() = findViewById<View>(R.id.spin_kit)!!
val Activity.shadowView: View get() = findViewById<View>(R.id.shadowView)!!
