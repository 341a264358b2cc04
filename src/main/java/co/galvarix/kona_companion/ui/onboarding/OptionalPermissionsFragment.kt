/*
 * Supplies the optional-permission page: two descriptive rows for calendar and SMS, and a request
 * for five runtime permissions when enable is tapped. The base PermissionsFragment does the
 * display and the request.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.Manifest

import co.galvarix.companion.R

class OptionalPermissionsFragment : PermissionsFragment() {
    override fun fillPermissions(): Array<Permission> {
        return arrayOf(Permission(R.drawable.kca_calendar, R.string.permission_calendar_title, R.string.permission_calendar_description),
                Permission(R.drawable.sms_icon, R.string.permission_SMS_title, R.string.permission_SMS_description))
    }

    override fun fillAskPermissions(): Array<String> {
        return arrayOf(Manifest.permission.READ_CALENDAR,
                Manifest.permission.SEND_SMS,
                Manifest.permission.READ_SMS,
                Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_PHONE_STATE)
    }
}
