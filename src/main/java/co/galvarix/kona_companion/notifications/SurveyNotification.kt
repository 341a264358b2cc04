/*
 * Builds and posts a phone notification from a Firebase message; tapping it opens SplashActivity
 * with the extras of the incoming intent. createAndShow copies the title and body into a
 * NotificationCompat notification on the "Survey" channel. It then hands the notification to show,
 * which registers that channel on Android O and later before posting. Because the notification id
 * is fixed at 101, a new survey notification replaces the one still showing instead of adding a
 * second.
 */
package co.galvarix.kona_companion.notifications

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.support.v4.app.NotificationCompat
import android.support.v4.app.NotificationManagerCompat
import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.splash.SplashActivity
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

/**
 * The builder and the channel created in show both use this id; on Android O and later, a
 * notification whose channel id has no registered channel is not displayed.
 */
private const val CHANNEL_ID = "Survey"

class SurveyNotification @Inject constructor() {
    
    fun createAndShow(context: Context, firebaseNotification: RemoteMessage.Notification, intent: Intent) {
        val resultIntent = Intent(context, SplashActivity::class.java)
        // All extras from the incoming intent are copied, so SplashActivity receives the same keys
        // the message arrived with.
        resultIntent.putExtras(intent)
        
        // Request code 102 with FLAG_UPDATE_CURRENT. Extras do not count when Android matches
        // PendingIntents, so while an earlier one with this code exists, getActivity returns that
        // one with its extras replaced by the current ones.
        val pendingIntent = PendingIntent.getActivity(context, 102,
            resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)
        
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_north_notification)
            .setContentTitle(firebaseNotification.title)
            .setContentText(firebaseNotification.body)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(pendingIntent)
            .setAutoCancel(true)
            .build()
        
        show(context, notification)
    }
    
    private fun show(context: Context, notification: Notification) {
        // Channels exist only from Android O. Creating a channel again with the same id on every
        // call does not add a duplicate channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    "North Survey",
                    NotificationManager.IMPORTANCE_DEFAULT)
            )
        }
        
        with(NotificationManagerCompat.from(context)) {
            // Fixed id 101, so each call replaces the survey notification already posted.
            notify(101, notification)
        }
    }    
}
