/*
 * Builds a screen that estimates a local postage fee from a weight, a service type, an item type
 * and two townships. onCreate fills two spinners with fixed labels and two autocomplete fields
 * with stored branch names. It then wires the calculate and back buttons to one nested listener
 * class, picked by an action code. A calculate click reads the inputs and writes the chosen types
 * and the weight in grams onto the activity's fields. If the weight passes its limit, the click
 * hands a CalculateCostModel, the token and a progress dialog to AppHelpers.runRequest. The model
 * also takes sourcePostcode and destPostcode, public fields that the click only reads.
 */
package cybelor.com.myanmarpost.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.Spinner
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import app.ui.callbacks.AutoCompleteFocusListener
import app.ui.callbacks.BranchItemClickListener
import app.ui.callbacks.BranchSelectListener
import app.ui.callbacks.CalculateFeesFunction
import app.ui.callbacks.NoOpItemSelectedListener2
import app.ui.callbacks.NoOpItemSelectedListener
import app.ui.callbacks.TownshipFocusListener
import app.util.AutoCompleteAdapter
import app.util.DialogHandle
import app.util.MessageDialogBuilder
import app.util.Storage
import com.google.gson.Gson
import io.paperdb.Paper
import io.reactivex.disposables.CompositeDisposable
import app.util.AppHelpers
import cybelor.com.myanmarpost.R
import cybelor.com.myanmarpost.model.CalculateCostModel
import cybelor.com.myanmarpost.model.ServicesFee
import cybelor.com.myanmarpost.widgets.MMButton
import cybelor.com.myanmarpost.widgets.MMEditText

class CalculateLocalFeesActivity : AppCompatActivity() {
    /**
     * Set to the lower-cased spinner labels on each calculate click that passes the input check.
     * This happens before the limit checks, so the fields keep that click's values even when a
     * limit check stops it.
     */
    @JvmField var itemType: String? = null
    @JvmField var serviceType: String? = null
    /**
     * Weight in whole grams from the last click that passed the input check, and 0 until then.
     * Only the limit checks use it; the request gets kilograms.
     */
    var weightGrams: Int = 0

    /**
     * Action 0 runs the fee calculation and 1 closes the screen, and any other code throws. Both
     * cases cast target to this activity, so a target of another type fails with
     * ClassCastException on click.
     */
    class ButtonClickListener(private val action: Int, private val target: Any ) : View.OnClickListener {
        override fun onClick(view: View) {
            val activity: CalculateLocalFeesActivity
            when (action) {
                0 -> {
                    activity = target as CalculateLocalFeesActivity
                    // Views are looked up on each click rather than held, so this works only after
                    // onCreate has set the layout.
                    val weightText = activity.findViewById<MMEditText>(R.id.weight_text_calculate)
                    val sourceTownShip = activity.findViewById<AppCompatAutoCompleteTextView>(R.id.township_source_autotextview).text.toString()
                    val destTownship = activity.findViewById<AppCompatAutoCompleteTextView>(R.id.township_dest_autotextview).text.toString()
                    val weightString = weightText.text.toString()
                    // Calculation needs all three inputs, the weight a number. If any one is
                    // missing, the else branch puts errors on all three fields, including ones
                    // that are filled.
                    if (weightString.toFloatOrNull() != null && sourceTownShip.isNotEmpty() && destTownship.isNotEmpty()) {
                        // A new Storage is made on each click to read the token, which is passed
                        // to CalculateFeesFunction.
                        val token = Storage.make(activity).token
                        val servicesFee = ServicesFee(0,0,0)
                        Log.d("ServicesFee",Gson().toJson(servicesFee))
                        // The raw weight text is kept as typed, for example "1.5", and is passed
                        // on unchanged beside the model.
                        val weight = weightString
                        // Whatever is selected when the button is pressed decides the type here,
                        // and it overwrites any earlier value of itemType.
                        activity.itemType = activity.findViewById<Spinner>(R.id.spinner_item_types).selectedItem.toString().toLowerCase()
                        activity.serviceType = activity.findViewById<Spinner>(R.id.spinner_service_types).selectedItem.toString().toLowerCase()
                        // Kilograms are converted to whole grams, for example "1.5" becomes 1500
                        // and "0.0005" truncates to 0.
                        activity.weightGrams = (weight.toFloat() * 1000).toInt()
                        // This stays 0.0f unless one of the limit checks below passes. A weight over
                        // its limit shows the error and sends no request.
                        var localWeight = 0.0f
                        // Limits are checked in grams against one gram over each round number:
                        // 30001 for express, 2001 for ordinary letters and 10001 for ordinary
                        // parcels.
                        if (activity.serviceType == "express") {
                            // Example: "31" gives 31000 grams, which is over 30001, so the error
                            // is shown and no dialog or request follows.
                            if (activity.weightGrams > 30001) {
                                weightText.error = "Not Allow more than 30kg"
                                return
                            } else {
                                // localWeight holds the typed value in kilograms, while grams are
                                // used only for the checks.
                                localWeight = weight.toFloat()
                            }
                        }
                        // This is a separate if, not an else-if. With "express" the condition is
                        // false, so only one set of checks runs per click.
                        if (activity.serviceType == "ordinary") {
                            if (activity.itemType == "letter") {
                                // Example: "2" gives 2000 grams and passes, while "2.5" gives 2500
                                // and stops with the error.
                                if (activity.weightGrams <= 2001) {
                                    localWeight = weight.toFloat()
                                } else {
                                    weightText.error = "Not allow more than 2kg"
                                    return
                                }
                            } else if (activity.itemType == "parcel") {
                                // Example: "10" gives 10000 grams and passes, while "12" gives
                                // 12000 and stops with the error.
                                if (activity.weightGrams <= 10001) {
                                    localWeight = weight.toFloat()
                                } else {
                                    weightText.error = "Not allow more than 10kg"
                                    return
                                }
                            }

                        }
                        // The postcode fields must already be set, because `!!` throws if either
                        // is still null.
                        val documentsCalculateModel =
                            CalculateCostModel(activity.serviceType!!,
                                localWeight, activity.sourcePostcode!!,
                                activity.destPostcode!!,
                                activity.itemType!!)
                        // The builder is invoked on a DialogHandle and the dialog is then read
                        // back from that handle, in this order. The dialog goes to
                        // CalculateFeesFunction together with the token, the model and the raw
                        // weight text.
                        val dialogBuilder = MessageDialogBuilder("Calculating total cost...")
                        val handle = DialogHandle(activity)
                        dialogBuilder.invoke(handle)
                        val dialog = handle.getDialog()
                        // The request starts through AppHelpers.runRequest, with the activity and
                        // a CalculateFeesFunction built from this click's data.
                        AppHelpers.runRequest(activity,
                            null,
                            CalculateFeesFunction(activity,token,documentsCalculateModel!!,dialog,weight),
                            1)
                    } else {
                        weightText.error = "Please fill weight amount!."
                        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.township_source_autotextview).error = "Please select source township!."
                        activity.findViewById<AppCompatAutoCompleteTextView>(R.id.township_dest_autotextview).error = "Please select destination township!."
                    }
                }
                // The back arrow closes the screen without checking any input.
                1         -> (target as CalculateLocalFeesActivity).finish()
                else      -> throw NullPointerException()
            }
        }
    }

    @JvmField var disposables = CompositeDisposable()
    /**
     * Public postcode fields read by the calculate click. They start as null and are not assigned
     * anywhere in this class.
     */
    @JvmField var sourcePostcode: String? = null
    @JvmField var destPostcode: String? = null
    lateinit var findViewCached: String
    @JvmField var destBranchId = 0
    @JvmField var sourceBranchId = 0
    /**
     * These are lateinit, so reading any of them before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sourceTownName: String
    lateinit var sourceRegionName: String
    lateinit var destRegionName: String
    lateinit var destTownName: String
    lateinit var sourceTownshipName: String
    lateinit var destTownshipName: String
    /**
     * Returns findViewById's result, which is null when no view in the layout has the id.
     */
    fun findViewCached(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculate_local_fees)
        // Paper must be initialized with a context before any Paper storage call, so this runs at
        // screen start.
        Paper.init(this)
        // These labels are lower-cased on click and compared with "express", "ordinary", "letter"
        // and "parcel", so a renamed label changes which limit applies.
        val serviceTypes = arrayOf(
            "Express",
            "Ordinary"
        )
        val items = arrayOf(
            "Letter",
            "Parcel"
        )

        // Each adapter shows its array in the platform's dropdown item layout. The first entries,
        // Express and Letter, are the initial selections.
        val adapterService = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, serviceTypes)
        val adapterItemy = ArrayAdapter<String>(this, android.R.layout.simple_spinner_dropdown_item, items)
        findViewById<Spinner>(R.id.spinner_service_types).adapter = adapterService
        findViewById<Spinner>(R.id.spinner_service_types).onItemSelectedListener = NoOpItemSelectedListener()
        findViewById<Spinner>(R.id.spinner_item_types).adapter = adapterItemy
        findViewById<Spinner>(R.id.spinner_item_types).onItemSelectedListener = NoOpItemSelectedListener2()
        //For Source and Destination Branch
        val resultList = Storage.make(this).branches.map { AppHelpers.inReadingFont(this, it.name_mm) }
        Log.e("branchname_mm", resultList.toString())
        //For Source Branch
        val myAdapter = AutoCompleteAdapter(this, R.layout.custom_autocomplete_text_view, R.id.lbl_name, ArrayList<String>(resultList))
        findViewById<AppCompatAutoCompleteTextView>(R.id.township_source_autotextview).setAdapter(myAdapter)
        val autocompleteSource = findViewById<AppCompatAutoCompleteTextView>(R.id.township_source_autotextview)
        // Suggestions appear after one typed character.
        autocompleteSource.threshold = 1
        // The source and destination fields use different listener classes for item clicks and
        // focus, and each listener is given this activity.
        autocompleteSource.onItemClickListener = BranchSelectListener(this)
        autocompleteSource.onFocusChangeListener = AutoCompleteFocusListener(this)
        //For Destination Branch
        val resultDestList = Storage.make(this).branches.map { AppHelpers.inReadingFont(this, it.name_mm) }
        val myAdapterMultiple = AutoCompleteAdapter(this, R.layout.custom_autocomplete_text_view, R.id.lbl_name, ArrayList<String>(resultDestList))
        findViewById<AppCompatAutoCompleteTextView>(R.id.township_dest_autotextview).setAdapter(myAdapterMultiple)
        val autocompleteDest = findViewById<AppCompatAutoCompleteTextView>(R.id.township_dest_autotextview)
        autocompleteDest.threshold = 1
        autocompleteDest.onItemClickListener = BranchItemClickListener(this)
        autocompleteDest.onFocusChangeListener = TownshipFocusListener(this)
        // The hint passes through AppHelpers.inReadingFont in the same way as the branch names.
        findViewById<AppCompatAutoCompleteTextView>(R.id.township_source_autotextview).hint =
            AppHelpers.inReadingFont(applicationContext, "မြို့နယ်")
        findViewById<AppCompatAutoCompleteTextView>(R.id.township_dest_autotextview).hint =
            AppHelpers.inReadingFont(applicationContext, "မြို့နယ်")
        // button Click Listener
        findViewById<MMButton>(R.id.btnCalculate).setOnClickListener(ButtonClickListener(0,this))
        findViewById<ImageView>(R.id.back).setOnClickListener(ButtonClickListener(1,this))

    }
}
