/*
 * Handles incoming Firebase Cloud Messaging pushes. The data payload is copied into an Intent as
 * string extras. If SurveyPushNotificationIntent accepts that Intent, a survey notification is
 * shown; otherwise the raw data map goes to PingConnector as a FirebaseRemotePingEvent.
 * Dependencies are field-injected in onCreate, which the service lifecycle runs before any message
 * is delivered.
 */
package co.galvarix.firebase

import android.content.Intent
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.connectors.PingConnector
import co.galvarix.kona_companion.notifications.SurveyNotification
import co.galvarix.kona_companion.ui.splash.SurveyPushNotificationIntent
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject
import javax.inject.Named
import org.greenrobot.eventbus.EventBus

class AppFirebaseMessagingService : FirebaseMessagingService() {

    override fun onCreate() {
        super.onCreate()
        val companion = KonaCompanionApplication
            .getComponent(this)
        companion.inject(this)
    }

    @Named("firebase") @Inject
    lateinit var eventBus: EventBus
    @Inject
    lateinit var pingConnector: PingConnector
    @Inject
    lateinit var surveyNotification: SurveyNotification
    @Inject
    lateinit var surveyPushNotificationIntent: SurveyPushNotificationIntent

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // The Intent lets the data pairs be checked as extras and then be handed to the
        // notification.
        val intent = Intent().apply {
            for ((key, value) in remoteMessage.data) {
                putExtra(key, value)
            }
        }
        if (surveyPushNotificationIntent.check(intent)) {
            // A survey push with no notification part is dropped: nothing is shown and nothing is
            // forwarded.
            remoteMessage.notification?.let {
                surveyNotification.createAndShow(this, it, intent)
            }
        } else {
            pingConnector.onEvent(FirebaseRemotePingEvent(remoteMessage.data))
        }
    }

}
