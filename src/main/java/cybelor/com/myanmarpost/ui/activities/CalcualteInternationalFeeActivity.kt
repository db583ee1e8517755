/*
 * Screen that collects a weight, a source branch, a destination country and a service type, then
 * starts a request for the international postage fee. onCreate fills the branch autocomplete from
 * stored branches and the country autocomplete from a bundled countries.json, and hands the
 * activity itself to listener objects for item clicks and focus changes. The nested ClickHandler
 * serves both the back button and the calculate button. On calculate it checks that all three text
 * fields are filled, shows a progress dialog, turns the spinner label into a service code, and
 * passes a fee model with the destination country code to AppHelpers.runRequest. The mutable
 * fields are activity state that the nested handler reads and writes between callbacks.
 */
package cybelor.com.myanmarpost.ui.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.ArrayAdapter

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import org.jetbrains.anko.AndroidAlertBuilder

import java.io.IOException

import kotlinx.android.synthetic.main.activity_calcualte_international_fee.*

import app.util.AppHelpers

import cybelor.com.myanmarpost.R
import app.model.CountryResponse
import cybelor.com.myanmarpost.model.InternationalCalculateModel
import app.ui.callbacks.InternationalBranchClickListener
import app.ui.callbacks.CountryFocusListener
import app.ui.callbacks.CountryItemClickListener
import app.ui.callbacks.EmptySpinnerListener
import app.ui.callbacks.InternationalFeeLoader
import app.ui.callbacks.SourceTownshipFocusListener
import app.util.AutoCompleteAdapter
import app.util.MessageDialogBuilder
import app.util.Storage
import io.reactivex.disposables.CompositeDisposable

class CalcualteInternationalFeeActivity : AppCompatActivity() {


    @JvmField var disposables=CompositeDisposable()
    internal var serviceType: String?=null
    @JvmField internal var sourcePostcode:String?=null
    @JvmField internal var sourceTownName:String?=null
    @JvmField internal var sourceRegionName:String?=null
    @JvmField internal var destCountryCode:String?=null
    @JvmField var sourceBranchId:Int=0

    /**
     * Calls findViewById every time and keeps no cache of its own.
     */
    fun findCachedViewById(id: Int): View? = findViewById(id)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_calcualte_international_fee)

        back.setOnClickListener(ClickHandler(0, this))
        township_source_autotext_intern.hint= AppHelpers.inReadingFont(applicationContext, "\u1019\u103c\u102d\u102f\u1037\u1014\u101a\u103a")

        // ClickHandler compares these labels exactly when it picks the service code, so changing a
        // label changes which code is sent.
        val serviceTypes = arrayOf("Express Mail Service","Foreign Postage")
        val sendTypes = arrayOf("Letter","Parcel")

        val dataAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, serviceTypes)
        val dataAdapter2 = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, sendTypes)

        spinner_service_types.adapter = dataAdapter

        spinner_service_types.onItemSelectedListener=EmptySpinnerListener()

        //Township autoTextView
        var branchList:ArrayList<String>?=null

        val storage=Storage.make(this)

        // Only the stored branch names are used as suggestions, each run through
        // AppHelpers.inReadingFont.
        branchList = storage.branches.map{AppHelpers.inReadingFont(this, it.name_mm)}.toMutableList() as ArrayList<String>

        Log.e("branchname_mm",branchList.toString())
        val busLocationAutoAdapter=AutoCompleteAdapter(this,R.layout.custom_autocomplete_text_view, R.id.lbl_name, branchList)

        township_source_autotext_intern.setAdapter(busLocationAutoAdapter)

        // Suggestions appear once one character has been typed.
        township_source_autotext_intern.setThreshold(1)

        township_source_autotext_intern.onItemClickListener=InternationalBranchClickListener(this)

        township_source_autotext_intern.onFocusChangeListener= SourceTownshipFocusListener(this)

        //Country AutoTextView
        var countryList:ArrayList<String>?=null

        var country:CountryResponse?=null

        var json_country: String?
        try {
            // Reads the whole countries.json asset into one UTF-8 string. On IOException the
            // string becomes null.
            val inputStream = resources.assets.open("countries.json")
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            inputStream.close()
            json_country = String(buffer, Charsets.UTF_8)
        } catch (ex: IOException) {
            ex.printStackTrace()
            json_country = null
        }
        country = Gson().fromJson(json_country,CountryResponse::class.java)

        countryList = country!!.country.map{ AppHelpers.inReadingFont(this, it.country) }.toMutableList() as ArrayList<String>

        Log.e("countires",country.toString())

        val countryAdapter = AutoCompleteAdapter(
            this,R.layout.custom_autocomplete_text_view,R.id.lbl_name,countryList)

        country_dest_autotextview.setAdapter(countryAdapter)

        country_dest_autotextview.setThreshold(1)

        // The listener gets the full parsed response, not only the display names shown in the
        // dropdown.
        country_dest_autotextview.onItemClickListener=CountryItemClickListener(this,country)

        country_dest_autotextview.onFocusChangeListener=CountryFocusListener(this)

        btnCalculate_international.setOnClickListener(ClickHandler(1, this))

    }

    // mode 0 closes the screen, mode 1 validates the input and starts the fee calculation
    class ClickHandler(val mode: Int, val target: Any):View.OnClickListener{

        /**
         * target is typed Any and is cast to the activity in both modes, so any other object
         * throws ClassCastException.
         */
        override fun onClick(v: View?) {
            when(mode){
                0->(target as CalcualteInternationalFeeActivity).finish()
                1->{
                    val ctx=target as CalcualteInternationalFeeActivity
                    // All three text fields must be non-empty before a request is built. The
                    // spinner always has a selection, so it is not checked.
                    if (ctx.weight_calculate_international.text.toString().isEmpty()!=true &&
                        ctx.township_source_autotext_intern.text.toString().isEmpty()!=true &&
                            ctx.country_dest_autotextview.text.toString().isEmpty()!=true
                        ) {
                        val dialogBuilder=AndroidAlertBuilder(ctx)
                        MessageDialogBuilder("Calculating total cost...").invoke(dialogBuilder)
                        val dialog= dialogBuilder.show()
                        val token= Storage.make(ctx).token
                        // The default is the lowercased label, but both current labels are
                        // overridden: "Express Mail Service" becomes "ems" and "Foreign Postage"
                        // becomes "fp".
                        ctx.serviceType=ctx.spinner_service_types.selectedItem.toString().toLowerCase()
                        if(ctx.spinner_service_types.selectedItem.toString()=="Express Mail Service"){
                            ctx.serviceType="ems"
                        }else if(ctx.spinner_service_types.selectedItem.toString()=="Foreign Postage"){
                            ctx.serviceType="fp"
                        }
                        // String.toFloat turns text such as "2.5" into 2.5f and throws
                        // NumberFormatException on text that is not a number.
                        val weight=ctx.weight_calculate_international.text.toString().toFloat()
                        // destCountryCode is read with !!, so it must be set before the button is
                        // pressed, or this throws NullPointerException.
                        val internationalCalculateModel= InternationalCalculateModel(
                            weight,
                            ctx.destCountryCode!!,
                            ctx.serviceType!!
                        )

                        // The progress dialog already showing is passed to the loader together
                        // with the stored token and the model.
                        AppHelpers.runRequest(ctx, null, InternationalFeeLoader(ctx,token,internationalCalculateModel,dialog),
                            1
                        )

                    } else {

                        // If any field is empty, all three views get their error text, including
                        // fields that are filled.
                        ctx.weight_calculate_international.error = "Please fill weight amount!."

                        ctx.township_source_autotext_intern.error="Please select source township!."

                        ctx.country_dest_autotextview.error="Please select destination country!."

                    }
                }
            }

        }

    }
}
