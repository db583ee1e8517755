/*
 * Handles the two update-dialog buttons, chosen by kind. Kind 0 names a time-stamped apk file on
 * the activity and calls downloadUpdate with the link that UpdateChecker stored. On Android 8.0
 * and later, if the app may not yet install packages, it opens the unknown-sources settings screen
 * instead, and either way it then shows the activity's progress dialog. Kind 1 hides the shadow
 * view and opens the app's store listing. Both kinds dismiss the update dialog.
 */
package app.resources

import android.app.Dialog
import android.app.ProgressDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.View
import cybelor.com.myanmarpost.MainActivity

class UpdateClickListener(
    private val kind: Int,
    private val activity: MainActivity,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 0: download and install the new apk, 1: open the store page
        when (kind) {
            0 -> {
                // The current time in milliseconds gives each download its own file name.
                activity.fileName = "agent" + System.currentTimeMillis() + ".apk"
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26 the user must allow this app to install packages, and without
                    // that permission no download starts here.
                    if (!activity.packageManager.canRequestPackageInstalls()) {
                        try {
                            val intent = Intent(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES)
                            // The settings screen is opened for the app's own package, and its
                            // result returns to the activity with request code 10.
                            activity.startActivityForResult(intent.setData(Uri.parse(String.format("package:%s", activity.applicationContext.getPackageName()))), 10)
                        } catch (e: Exception) {
                            Log.i("Error", e.toString())
                        }
                    } else {
                        // downloadUrl and fileName must both be non-null here: fileName was just
                        // assigned, and downloadUrl was set by UpdateChecker.
                        activity.downloadUpdate(activity.downloadUrl!!, activity.fileName!!)
                    }
                } else {
                    activity.downloadUpdate(activity.downloadUrl!!, activity.fileName!!)
                }

                // This progress dialog is shown after every kind-0 click, whether the download
                // started or the settings screen opened, and it can be cancelled.
                activity.getProgressDialog().setMessage("Updating to New Version")
                activity.getProgressDialog().setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                activity.getProgressDialog().setCancelable(true)
                activity.getProgressDialog().show()

                dialog.dismiss()
            }
            1 -> {
                val appPackageName = activity.packageName // getPackageName() from Context or Activity object
                try {
                    activity.findViewCached(ViewIds.shadowView).visibility = View.GONE
                    // The market scheme opens the store app. If no activity handles it, the catch
                    // opens the web page of the same listing instead.
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$appPackageName")))
                } catch (anfe: android.content.ActivityNotFoundException) {
                    activity.findViewCached(ViewIds.shadowView).visibility = View.GONE
                    activity.startActivity(Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    ))
                }
                dialog.dismiss()
            }
            else -> throw NullPointerException()
        }
    }
}
