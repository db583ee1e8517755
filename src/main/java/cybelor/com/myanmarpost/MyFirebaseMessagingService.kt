/*
 * Turns push messages into notifications. A data payload with body, noti_title and id produces a
 * notification that opens SmartEnvelopeWatchDetailActivity, while a notification payload is only
 * logged. The envelope id travels through a static field on that activity, not through the intent.
 * Refreshed registration tokens are logged and passed on to a method that also only logs.
 */
package cybelor.com.myanmarpost

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.RemoteMessage

import androidx.core.app.NotificationCompat

import cybelor.com.myanmarpost.ui.activities.SmartEnvelopeWatchDetailActivity

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.bundle.getString("from"))

        if ( remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            // Check if message contains a data payload.
            remoteMessage.data.also { data->
                val msg = data["body"]
                val noti_title = data["noti_title"]
               // id must be present and a decimal integer. A missing key fails the !!, and a
               // non-numeric value makes parseInt throw NumberFormatException.
               val id = Integer.parseInt(data["id"]!!)
                // Both values are asserted non-null, so a missing title or body key throws before
                // any notification is built.
                noti_title!!
                msg!!

                // The envelope id is stored in the detail activity's static field. The intent
                // itself carries only the extra type = 1.
                SmartEnvelopeWatchDetailActivity.envelopeId = id

                val intent = Intent(this, SmartEnvelopeWatchDetailActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.putExtra("type",1)
                val pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT)

                val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                val notificationBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
                notificationBuilder.setSmallIcon(R.drawable.ic_stat_contact_mail)
                notificationBuilder.setContentTitle(noti_title)
                notificationBuilder.setColor(Color.RED)
                notificationBuilder.setContentText(msg)
                notificationBuilder.setAutoCancel(true)
                notificationBuilder.setSound(defaultSoundUri)
                notificationBuilder.setContentIntent(pendingIntent)

                val notificationManager =
                    getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

                // Since android Oreo notification channel is needed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val channel = NotificationChannel(CHANNEL_ID, "Smart Envelope",
                        NotificationManager.IMPORTANCE_DEFAULT)
                    notificationManager.createNotificationChannel(channel)
                }

                // The notification id is always 0, so each new message replaces the one still
                // showing.
                notificationManager.notify(0, notificationBuilder.build())
            }

        }

        // Check if message contains a notification payload.
        if (remoteMessage.notification == null && NotificationParams.isNotification(remoteMessage.bundle)) {
            // When the bundle carries notification keys but the message has no Notification
            // object, one is built from those keys so the log below can read its body.
            remoteMessage.notification = RemoteMessage.Notification(NotificationParams(remoteMessage.bundle), null)
        }
        remoteMessage.notification?.let {
            Log.d(TAG, "Message Notification Body: ${it.body}")
        }
    }

    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token: $token")

        sendRegistrationTokenToServer(token)
    }

    /**
     * Only logs the token; it is not sent anywhere by this method.
     */
    private fun sendRegistrationTokenToServer(token: String?) {
        Log.d(TAG, "sendRegistrationTokenToServer($token)")
    }


    companion object {

        private const val TAG = "MyFirebaseMsgService"
        private const val CHANNEL_ID = "smartEnvelope"
    }
}
