/*
 * An onboarding step that asks for notification-listener access. While the fragment is attached,
 * an injected observer watches the listener state for SystemNotificationListenerService. The
 * Enable button opens the system notification-listener settings, and Not now reports a denial to
 * OnboardingActivity. When the observer reports that access was enabled, the fragment reports a
 * grant and relaunches the activity's own intent to bring onboarding back to the front. The
 * fragment assumes its host is OnboardingActivity.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast

import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.notifications.INotificationListenerObserver
import co.galvarix.notifications.SystemNotificationListenerService

import javax.inject.Inject

class NotificationPermissionFragment : Fragment() {
    @Inject
    lateinit var notificationListenerObserver: INotificationListenerObserver

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Injection has to happen before the observer is touched, since the lateinit field is only
        // set here; if context is null the injection is skipped and the next line would fail on
        // the uninitialized field.
        inject()
        notificationListenerObserver.setChangeListener(NotificationPermissionChangeListener())

        // The listener and service class are set before register so the observer has both when it
        // starts watching.
        notificationListenerObserver.setServiceClass(SystemNotificationListenerService::class.java)
        notificationListenerObserver.register()
    }

    override fun onDetach() {
        super.onDetach()
        // This pairs with register in onAttach, so no callbacks arrive once the fragment is
        // detached.
        notificationListenerObserver.unregister()
    }

    private fun inject() {
        context?.let {
            DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(it).component)
                    .build()
                    .inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : View? {
        return inflater.inflate(R.layout.fragment_notification_permission, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list shows a single Permission row built from an icon, a title and a description
        // resource.
        val permissions = arrayOf(
                Permission(R.drawable.kca_notifications, R.string.permission_notification_title, R.string.permission_notification_description))

        view.findViewById<RecyclerView>(R.id.recyclerView).let {
            it.setHasFixedSize(true)
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = PermissionAdapter(permissions)
        }

        view.findViewById<Button>(R.id.enable).setOnClickListener {
            goToNotificationListenerSettings()
        }

        view.findViewById<Button>(R.id.notNow).setOnClickListener {
            (activity as OnboardingActivity).permissionDenied()
        }
    }

    private fun goToNotificationListenerSettings() {
        // The action is given as a string literal, and the user grants access on the system screen
        // that opens.
        val intent = Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS")
        try {
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(activity, R.string.notification_settings_not_found, Toast.LENGTH_LONG).show()
        }
    }

    inner class NotificationPermissionChangeListener : INotificationListenerObserver.IChangeListener {
        override fun onEnabled() {
            (activity as OnboardingActivity).permissionGranted()
            // Bring the onboarding screen back to the front once access is granted
            activity?.apply {
                intent?.let {
                    // With CLEAR_TOP and SINGLE_TOP, an existing instance of the activity is
                    // brought forward and receives the intent, rather than a new copy being
                    // stacked.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    this@NotificationPermissionFragment.startActivity(it)
                }
            }
        }

        /**
         * Losing access is ignored on this screen.
         */
        override fun onDisabled() {}
    }
}
