/*
 * Handles the answer to an asynchronous OkHttp request for update information. When the server
 * names a version newer than CURRENT_VERSION, it shows an update dialog on the main thread.
 * onResponse parses the body with Gson into UpdateModel and compares the dotted version strings
 * numerically. On a newer version it stores the download link in the activity, and then wires the
 * dialog's two buttons to UpdateClickListener kinds 0 and 1, which read that link and dismiss the
 * dialog.
 */
package app.resources

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import com.google.gson.Gson
import java.io.IOException
import kotlin.math.min
import cybelor.com.myanmarpost.MainActivity
import cybelor.com.myanmarpost.model.UpdateModel
import cybelor.com.myanmarpost.widgets.MMButton
import cybelor.com.myanmarpost.widgets.MMTextView

/**
 * This value is compared part by part against the server's version, and only a server version that
 * compares greater leads to the dialog.
 */
const val CURRENT_VERSION = "2.8.5"

class UpdateChecker(
    private val activity: MainActivity,
    private val dialogBuilder: AlertDialog.Builder,
    private val dialogView: View
) : Callback {

    override fun onFailure(call: Call, e: IOException) {
    }

    /**
     * This runs on an OkHttp worker thread, which is why all view work below is posted with
     * runOnUiThread.
     */
    override fun onResponse(call: Call, response: Response) {
        Log.i("Code ", response.code.toString())
        // Only a successful answer carries update data; any other body is closed unread.
        if (response.code in 200..299) {
            // string() reads the whole body and can be called only once. The non-null assertion
            // expects every 2xx response to carry a body.
            val stringData = response.body!!.string()
            val responseData = Gson().fromJson(stringData, UpdateModel::class.java)

            // Returns -1, 0 or 1 by comparing the integer parts from left to right. For example,
            // "2.8.5" against "2.10" finds 2 equal to 2 and then 8 < 10, giving -1. A part that is
            // not an integer makes parseInt throw NumberFormatException.
            fun compareVersion(version1: String, version2: String): Int {
                val versionParts1 = version1.split(".").toTypedArray()
                val versionParts2 = version2.split(".").toTypedArray()

                for (i in 0 until min(versionParts1.size, versionParts2.size)) {
                    val v1 = Integer.parseInt(versionParts1[i])
                    val v2 = Integer.parseInt(versionParts2[i])
                    if (v1 < v2) {
                        return -1
                    }
                    if (v1 > v2) {
                        return 1
                    }
                }
                // When all shared parts are equal, the string with fewer parts counts as lower, so
                // "2.8" against "2.8.1" gives -1.
                if (versionParts1.size != versionParts2.size) {
                    return if ((versionParts1.size <= versionParts2.size)) -1 else 1
                }
                return 0
            }

            val result = compareVersion(CURRENT_VERSION, responseData.version)
            Log.i("Result ", result.toString())
            Log.i("Version ", responseData.version)
            Log.i("Link ", responseData.downloadLink)
            Log.i("Package Name", responseData.packageName)

            // The dialog appears only for -1, where the installed version is older; an equal or
            // newer version leaves the UI untouched.
            if (result == -1) {
                activity.runOnUiThread(object : Runnable {
                    override fun run() {

                        // This is set before any button can be pressed, because the download click
                        // reads downloadUrl with a non-null assertion.
                        activity.downloadUrl = responseData.downloadLink

                        val version = responseData.version

                        // show() creates and displays the dialog. The transparent InsetDrawable
                        // leaves a 20-pixel margin around the dialog's content.
                        val dialog = dialogBuilder.show()
                        val inset = InsetDrawable(ColorDrawable(Color.TRANSPARENT), 20)
                        dialog.window!!.setBackgroundDrawable(inset)

                        // The message embeds the server's version string inside fixed
                        // Myanmar-script text.
                        val updateTextView = dialogView.findViewById<MMTextView>(ViewIds.version_code_text)
                        updateTextView.setText("Features \u1021\u101e\u1005\u103a\u1019\u103b\u102c\u1038\u101e\u102f\u1036\u1038\u1015\u103c\u102f\u1014\u102d\u102f\u1004\u103a\u101b\u1014\u103a \u1014\u1031\u102c\u1000\u103a\u1006\u102f\u1036\u1038 Version($version) \u1000\u102d\u102f \u101e\u103d\u1004\u103a\u1038\u1011\u102c\u1038\u1015\u1031\u1038\u101b\u1014\u103a\u101c\u102d\u102f\u1021\u1015\u103a\u1015\u102b\u101e\u100a\u103a\u104b")
                        val downloadButton = dialogView.findViewById<MMButton>(ViewIds.app_download)
                        // Kind 0 downloads the apk directly and kind 1 opens the store listing.
                        // Both listeners get this dialog so they can dismiss it.
                        downloadButton.setOnClickListener(
                            UpdateClickListener(
                                0,
                                activity,
                                dialog
                            )
                        )

                        val updateButton = dialogView.findViewById<MMButton>(ViewIds.app_update)
                        updateButton.setOnClickListener(
                            UpdateClickListener(
                                1,
                                activity,
                                dialog
                            )
                        )
                    }
                })
            }
        } else {
            // Closing the response releases the connection when its body is never consumed.
            response.close()
        }
    }
}
