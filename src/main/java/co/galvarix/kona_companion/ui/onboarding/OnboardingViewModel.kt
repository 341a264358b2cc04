/*
 * Decides which onboarding pages and system prompts to show by calling one of two or three
 * callbacks per check. Each check looks at API level, fine location permission,
 * battery-optimization exemption, location services or whether onboarding was already seen.
 * Nothing is stored here: answers come from the injected checker, the preferences and the
 * context's power service, so each call reflects the device at that moment. An optional callback
 * left null is simply skipped.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.arch.lifecycle.ViewModel
import android.content.Context
import android.os.Build
import android.os.PowerManager

import co.galvarix.location.ILocationAccessChecker

class OnboardingViewModel(private val locationChecker: ILocationAccessChecker,
                          private val context: Context,
                          private val onboardingPreferences: IOnboardingPreferences) : ViewModel() {

    /**
     * Shows the location page only on API 23 and up while fine location is not granted. Otherwise
     * both the doze and location-services outcomes below call success, so fail runs only when no
     * prompt is needed.
     */
    internal fun shouldShowLocationPermissionPage(success: () -> Unit, fail: (() -> Unit)? = null) {
        if (needsToRequestPermissions() && !locationChecker.isFineLocationPermissionGranted()) {
            success.invoke()
        } else {
            shouldShowAdditionalPrompts(success, success, fail)
        }
    }

    internal fun shouldShowOptionalPermissionPage(success: () -> Unit, fail: (() -> Unit)? = null) {
        if (!needsToRequestPermissions() || onboardingPreferences.hasOnboardingBeenSeen()) {
            fail?.invoke()
        } else {
            success.invoke()
        }
    }

    internal fun shouldShowNotificationPermissionPage(success: () -> Unit, fail: (() -> Unit)? = null) {
        if (!needsToRequestPermissions() || onboardingPreferences.hasOnboardingBeenSeen()) {
            fail?.invoke()
        } else {
            success.invoke()
        }
    }

    /**
     * Doze is checked before location services, so when both are pending only requestDoze runs.
     */
    fun shouldShowAdditionalPrompts(requestDoze : () -> Unit, requestLocationServices : () -> Unit, requestNothing: (() -> Unit)? = null) {
        val manager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        if (!needsToRequestIgnoreDoze() || manager.isIgnoringBatteryOptimizations(context.packageName)) {
            if (!locationChecker.isLocationEnabled()) {
                requestLocationServices.invoke()
            } else {
                requestNothing?.invoke()
            }
        } else {
            requestDoze.invoke()
        }
    }

    fun shouldShowAlexaOnboardingPage(success: () -> Unit, fail: (() -> Unit)? = null) {
        if (onboardingPreferences.hasOnboardingBeenSeen()) {
            fail?.invoke()
        } else {
            success.invoke()
        }
    }
}

fun needsToRequestPermissions() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
fun needsToRequestIgnoreDoze() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
