/*
 * Reacts to a choice in the nrc_no_2 spinner on the ePost form. It stores the chosen text as the
 * activity's secondNrcNo, picks the matching string-array resource, and loads it into the
 * nrc_region_2 spinner. It then installs a second listener on nrc_region_2 that stores each choice
 * there in the activity's companyName. The activity's nrcInitialAdapter links the two steps: the
 * branch chain writes it and the code right after reads it back, so a value outside the fourteen
 * known ones reuses whatever adapter the field already held.
 */
package app.ui.callbacks;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.resources.ViewIds;

import kotlin.jvm.internal.Intrinsics;

import cybelor.com.myanmarpost.R;
import cybelor.com.myanmarpost.ui.activities.EPostFormActivity;

public final class NrcNoSelectionListener implements AdapterView.OnItemSelectedListener {
    public final EPostFormActivity activity;

    public NrcNoSelectionListener(EPostFormActivity ePostFormActivity) {
        this.activity = ePostFormActivity;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Reads the selection from the spinner itself rather than from the position argument i,
        // which is not used.
        Spinner spinner = (Spinner) this.activity.findCachedViewById(ViewIds.nrc_no_2);
        Intrinsics.checkExpressionValueIsNotNull(spinner, "nrc_no_2");
        String obj = spinner.getSelectedItem().toString();
        // Non-null text is stored. The null branch at the end goes to the Kotlin setter check,
        // which throws.
        if (obj != null) {
            this.activity.secondNrcNo = obj;
            Log.d("Nrc_No", this.activity.getNrcNo());
            // Fourteen numeral strings are each mapped to one string-array resource; for example,
            // the second selects R.array.kayar and the fourteenth R.array.arrewady. Each new
            // adapter uses the application context and the platform simple_spinner_item row.
            if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.kachin, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၂")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.kayar, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၃")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.kayin, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၄")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.chin, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၅")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.sagain, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၆")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.tanintharyi, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၇")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.bago, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၈")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.magway, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၉")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.mandalay, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁၀")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.mon, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁၁")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.rakhine, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁၂")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.yangon, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁၃")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.shan, android.R.layout.simple_spinner_item);
            } else if (Intrinsics.areEqual(this.activity.getSecondNrcNo(), "၁၄")) {
                this.activity.nrcInitialAdapter = ArrayAdapter.createFromResource(this.activity.getApplicationContext(), R.array.arrewady, android.R.layout.simple_spinner_item);
            }
            // If no branch matched and no adapter was set earlier, the field is null and the
            // Kotlin helper throws an uninitialized-property error named nrc_region_Adapter_2.
            ArrayAdapter<CharSequence> adapter = this.activity.nrcInitialAdapter;
            String str = "nrc_region_Adapter_2";
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException(str);
                throw null;
            }
            // Sets the dropdown row layout before the adapter is attached, so the opened list uses
            // the platform dropdown row.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner spinner2 = (Spinner) this.activity.findCachedViewById(ViewIds.nrc_region_2);
            Intrinsics.checkExpressionValueIsNotNull(spinner2, "nrc_region_2");
            ArrayAdapter<CharSequence> adapter2 = this.activity.nrcInitialAdapter;
            if (adapter2 != null) {
                // Swapping the adapter replaces the region choices with those for the new
                // selection.
                spinner2.setAdapter(adapter2);
                Spinner spinner3 = (Spinner) this.activity.findCachedViewById(ViewIds.nrc_region_2);
                Intrinsics.checkExpressionValueIsNotNull(spinner3, "nrc_region_2");
                // setOnItemSelectedListener keeps a single listener, so each change in the first
                // spinner replaces the previous region listener.
                spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
                        Spinner spinner = (Spinner) NrcNoSelectionListener.this.activity.findCachedViewById(ViewIds.nrc_region_2);
                        Intrinsics.checkExpressionValueIsNotNull(spinner, "nrc_region_2");
                        String obj = spinner.getSelectedItem().toString();
                        if (obj != null) {
                            // The region choice is stored in companyName and logged under
                            // Nrc_Region_No.
                            NrcNoSelectionListener.this.activity.companyName = obj;
                            Log.d("Nrc_Region_No", NrcNoSelectionListener.this.activity.companyName);
                            return;
                        }
                        Intrinsics.checkNotNullParameter(obj, "<set-?>");
                        throw null;
                    }

                    // An empty region selection leaves companyName as it was.
                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {
                    }
                });
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException(str);
            throw null;
        }
        Intrinsics.checkNotNullParameter(obj, "<set-?>");
        throw null;
    }

    /**
     * An empty selection in the first spinner keeps the last stored secondNrcNo and adapter.
     */
    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }
}
