/*
 * Holds the granted state of three permissions (calendar, fine location and SMS) as LiveData for
 * the permission screen. The array is rebuilt whenever an observed lifecycle reaches ON_START, so
 * it picks up changes made in system settings. This only happens if the owner registers the view
 * model as a lifecycle observer.
 */
package co.galvarix.kona_companion.ui.permission

import android.arch.lifecycle.Lifecycle
import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.OnLifecycleEvent
import android.arch.lifecycle.ViewModel
import android.content.Context

import co.galvarix.calendar.ICalendarDataProvider
import co.galvarix.companion.R
import co.galvarix.kona_companion.sms.observer.isSmsPermissionGranted
import co.galvarix.location.ILocationAccessChecker

class PermissionStatusViewModel(var context: Context,
                                var calendarDataProvider: ICalendarDataProvider,
                                var locationAccessChecker: ILocationAccessChecker) : ViewModel(), LifecycleObserver {

    /**
     * Stays empty until the first ON_START, so observers get nothing before then.
     */
    private val permissionStatus = MutableLiveData<Array<PermissionStatus>>()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun connectListener() {
        // Every start builds a fresh array instead of changing the old one, so LiveData always
        // notifies its observers.
        permissionStatus.value = arrayOf(
                PermissionStatus(R.string.permission_calendar_title, calendarDataProvider.isCalendarAccessEnabled),
                PermissionStatus(R.string.permission_location_title, locationAccessChecker.isFineLocationPermissionGranted()),
                PermissionStatus(R.string.permission_SMS_title, context.isSmsPermissionGranted()))
    }

    /**
     * Exposed as read-only LiveData, so only connectListener can publish a new array.
     */
    fun getPermissionStatus(): LiveData<Array<PermissionStatus>> = permissionStatus
}
