/*
 * Routes PostOfficeState updates from a lifecycle Observer to static helpers on
 * ActivityNearestPostOffice for the bound activity. T is unconstrained, so each value is
 * type-checked and other values are ignored.
 */
package app.ui.callbacks

import app.util.AppHelpers
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import app.model.NearPostOfficeResponse
import app.resources.PostOfficeState
import cybelor.com.myanmarpost.R
import cybelor.com.myanmarpost.ui.activities.ActivityNearestPostOffice

class NearestPostOfficeObserver<T>(val activity: ActivityNearestPostOffice) :
    Observer<T> {
    override fun onChanged(postOfficeState: T) {

        if (postOfficeState is PostOfficeState.Loaded) {
            // A list that is not an ArrayList makes this cast throw ClassCastException.
            ActivityNearestPostOffice.showPostOffices(activity, postOfficeState.postOffices as ArrayList<NearPostOfficeResponse>)
            ActivityNearestPostOffice.showResults(activity)
        } else if (postOfficeState is PostOfficeState.Failed) {
            ActivityNearestPostOffice.showResults(activity)
            AppHelpers.longToast(activity.findViewById<ConstraintLayout>(R.id.rootview), postOfficeState.message)
        } else if (postOfficeState is PostOfficeState.Loading) {
            ActivityNearestPostOffice.showFetchError(activity)
        }

    }
}
