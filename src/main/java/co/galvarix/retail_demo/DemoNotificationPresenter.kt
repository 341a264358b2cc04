/*
 * Posts one system notification per demo Notification, loading each large icon asynchronously with
 * Picasso. showNotifications starts a load for each item and keeps its NotificationTarget in
 * targets. When Picasso reports success or failure, the target passes a bitmap to showNotification
 * and removes itself from the list. Each notification is posted under a shared tag with its list
 * index as id, on a channel created only on Android 8.0 and later.
 */
package co.galvarix.retail_demo

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.support.v4.app.NotificationCompat

import co.galvarix.companion.R
import co.galvarix.graphics.IBitmapConverter

import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class DemoNotificationPresenter(val context: Context, val bitmapConverter: IBitmapConverter) {

    companion object {
        const val retailDemoChannel = "retailDemo"
        const val retailDemoTag = "retailDemo"
    }

    /**
     * Holds strong references to targets whose loads are still running; each target removes itself
     * after its callback has run.
     */
    val targets = ArrayList<NotificationTarget>()

    fun showNotifications(notifications: List<Notification>) {
        notifications.forEachIndexed { index, notification ->
            val target = NotificationTarget(notification, index, this)
            val picasso = Picasso.with(context)
            val requestCreator = if (notification.icon != null) {
                picasso.load(Uri.parse(notification.icon))
            } else {
                picasso.load(R.drawable.notification_icon)
            }
            // If the icon URI fails to load, the bundled notification icon is used instead.
            requestCreator.error(R.drawable.notification_icon).into(target)
            targets.add(target)
        }
    }

    fun showNotification(notification: Notification, bitmap: Bitmap, id: Int) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        isAboveOrEqualAndroid26 {
            val channel = NotificationChannel(retailDemoChannel, "Retail Demo", NotificationManager.IMPORTANCE_DEFAULT)
            manager.createNotificationChannel(channel)
        }

        val notificationInstance = NotificationCompat.Builder(context, retailDemoChannel)
                .setSmallIcon(R.drawable.notification_icon)
                .setLargeIcon(bitmap)
                .setContentTitle(notification.title)
                .setContentText(notification.message)
                .build()
        // The tag and id together identify the notification, so posting the same index again
        // replaces the earlier one.
        manager.notify(retailDemoTag, id, notificationInstance)
    }

    private fun isAboveOrEqualAndroid26(execute: () -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            execute.invoke()
        }
    }

    class NotificationTarget(private val notificationData: Notification, private val index: Int, private val presenter: DemoNotificationPresenter) : Target {
        override fun onBitmapFailed(errorDrawable: Drawable?) {
            // The error drawable is drawn into a 48 by 48 bitmap, which serves as the large icon.
            val bitmap: Bitmap = presenter.bitmapConverter.convertToBitmap(errorDrawable!!, 48, 48)
            presenter.showNotification(notificationData, bitmap, index)
            presenter.targets.remove(this)
        }

        override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
            presenter.showNotification(notificationData, bitmap!!, index)
            presenter.targets.remove(this)
        }

        override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
        }
    }
}
