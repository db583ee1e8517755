// Stand-in for the Kotlin Android Extensions' synthetic views of the layout
// not_found_trackingcode_layout (kotlinx.android.synthetic.main.not_found_trackingcode_layout.view):
// each property finds the child view of the same id in an inflated layout.
package kotlinx.android.synthetic.main.not_found_trackingcode_layout.view

import android.view.View

import cybelor.com.myanmarpost.R

/**
 * Throws when the view is absent, where the synthetic property gives null.
 */
val View.cancel: View get() = findViewById<View>(R.id.cancel)!!
val View.no_ok: View get() = findViewById<View>(R.id.no_ok)!!
