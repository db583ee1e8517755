// Stand-in for the Kotlin Android Extensions' synthetic views of the layout register_error_dialog
// (kotlinx.android.synthetic.main.register_error_dialog.view): each property finds the child view of
// the same id in an inflated layout.
package kotlinx.android.synthetic.main.register_error_dialog.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import cybelor.com.myanmarpost.R

/**
 * Throws when the view is absent, where the synthetic property gives null.
 */
val View.img_alert: ImageView get() = findViewById<ImageView>(R.id.img_alert)!!
val View.text_label: TextView get() = findViewById<TextView>(R.id.text_label)!!
val View.text_label2: TextView get() = findViewById<TextView>(R.id.text_label2)!!
val View.btn_ok: View get() = findViewById<View>(R.id.btn_ok)!!
