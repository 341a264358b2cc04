/*
 * Extension check used before SMS work: it requires the app to hold both permissions.
 */
package co.galvarix.kona_companion.sms.observer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.support.v4.content.ContextCompat

/**
 * It returns true only when both SEND_SMS and READ_SMS are granted. If either is missing, the
 * result is false.
 */
fun Context.isSmsPermissionGranted(): Boolean {
    return ContextCompat.checkSelfPermission(this,
            Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(this,
                    Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED
}
