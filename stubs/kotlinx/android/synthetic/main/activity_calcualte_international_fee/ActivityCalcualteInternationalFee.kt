// Stand-in for the Kotlin Android Extensions' synthetic views of the layout
// activity_calcualte_international_fee (kotlinx.android.synthetic.main.activity_calcualte_international_fee):
// each property finds the activity's view of the same id.
package kotlinx.android.synthetic.main.activity_calcualte_international_fee

import android.app.Activity
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.Spinner

import cybelor.com.myanmarpost.R

/**
 * Each read looks the view up anew and throws when it is absent; synthetics cache views and give
 * null.
 */
val Activity.back: View get() = findViewById<View>(R.id.back)!!
val Activity.township_source_autotext_intern: AutoCompleteTextView
    get() = findViewById<AutoCompleteTextView>(R.id.township_source_autotext_intern)!!
val Activity.country_dest_autotextview: AutoCompleteTextView
    get() = findViewById<AutoCompleteTextView>(R.id.country_dest_autotextview)!!
val Activity.spinner_service_types: Spinner
    get() = findViewById<Spinner>(R.id.spinner_service_types)!!
val Activity.weight_calculate_international: EditText
    get() = findViewById<EditText>(R.id.weight_calculate_international)!!
val Activity.btnCalculate_international: View
    get() = findViewById<View>(R.id.btnCalculate_international)!!
