/*
 * Runs a chain of setup prompts: showAdditionalPrompts asks the view model which prompt is needed
 * and hands it three callbacks, one that requests a battery-optimization exemption, one that shows
 * the location-service dialog and the caller-supplied requestNothing. Results of the system
 * screens come back only through onActivityResult, which the host activity has to forward here. A
 * successful step calls showAdditionalPrompts again so the view model can pick the next prompt,
 * and a failed step shows an error dialog whose OK button does the same. Location is checked with
 * SettingsClient, and a resolvable failure opens the system resolution screen whose result returns
 * under REQUEST_LOCATION_SERVICE.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
import android.support.annotation.StringRes
import android.support.v7.app.AlertDialog

import co.galvarix.companion.R
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsClient

/**
 * This class encapsulates all logic required for Activity/Fragment-related dialogs pop up
 * to allow user to allow some things (disable doze, etc) for the app to work more smoothly.
 */
internal class AdditionalPromptShower(val settingsClient: SettingsClient,
                                     val exceptionLogger: IExceptionLogger,
                                     val activity: Activity,
                                     val onboardingViewModel: OnboardingViewModel,
                                     val requestNothing: (() -> Unit)?) {
    /**
     * These codes tag the two startActivityForResult-style launches so onActivityResult can tell
     * the results apart; they must not clash with other request codes the host activity forwards
     * here.
     */
    companion object {
        private const val GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE = 3
        private const val REQUEST_LOCATION_SERVICE = 4
    }

    /**
     * Each call re-asks the view model, so this is both the entry point and the re-entry point
     * after every successful or dismissed step.
     */
    fun showAdditionalPrompts() {
        onboardingViewModel.shouldShowAdditionalPrompts(
                requestDoze = {
                    val intent = Intent()
                    intent.action = ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                    intent.data = Uri.parse("package:${activity.packageName}")
                    activity.startActivityForResult(intent, GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE)
                },
                requestLocationServices = { showLocationServiceOffDialog() },
                requestNothing = requestNothing
        )
    }

    /**
     * Request codes other than the two defined here fall through the when and are ignored.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE -> {
                // Any non-OK result, including the user backing out, counts as not granted.
                if (resultCode != Activity.RESULT_OK) {
                    showErrorDialog(
                            R.string.ignore_doze_permission_not_granted_title,
                            R.string.ignore_doze_permission_not_granted_message)
                } else {
                    showAdditionalPrompts()
                }
            }
            REQUEST_LOCATION_SERVICE -> {
                // Only OK and CANCELED are handled; any other result code leaves the chain stopped
                // with no dialog.
                when (resultCode) {
                    Activity.RESULT_OK -> showAdditionalPrompts()
                    Activity.RESULT_CANCELED -> {
                        showErrorDialog(
                                R.string.enable_location_service,
                                R.string.enable_location_in_settings)
                    }
                }
            }
        }
    }

    /**
     * Explains why location is needed before any system check runs; OK starts the settings check
     * and Cancel goes straight to the error dialog.
     */
    private fun showLocationServiceOffDialog() {
        AlertDialog.Builder(activity).apply {
            setTitle(R.string.enable_location_service)
            setMessage(R.string.add_glasses_location_service_off)
            setPositiveButton(android.R.string.ok) { _, _ -> turnOnLocationService() }
            setNegativeButton(R.string.cancel) { _, _ ->
                showErrorDialog(
                        R.string.enable_location_service,
                        R.string.enable_location_in_settings)
            }
            show()
        }
    }

    private fun turnOnLocationService() {
        // A default LocationRequest is used, so the check asks whether the device settings satisfy
        // a default request.
        val locationRequest = LocationRequest()
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        // checkLocationSettings is asynchronous; the listeners run later, after this method has
        // returned.
        settingsClient.checkLocationSettings(builder.build()).apply {
            addOnSuccessListener {
                //we are good, location is on
                showAdditionalPrompts()
            }
            // The status code picks the outcome: RESOLUTION_REQUIRED opens a system dialog whose
            // answer arrives in onActivityResult, SETTINGS_CHANGE_UNAVAILABLE shows the error
            // dialog, and any other code does nothing.
            addOnFailureListener { exception ->
                when ((exception as ApiException).statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        // Location settings are not satisfied, but this can be fixed
                        // by showing the user a dialog.
                        try {
                            // Show the dialog by calling startResolutionForResult().
                            (exception as ResolvableApiException).startResolutionForResult(activity, REQUEST_LOCATION_SERVICE)
                        } catch (sendIntentException: IntentSender.SendIntentException) {
                            //there is nothing much we can do, we can't resolve
                            exceptionLogger.logException(ILogger.Tag.LOCATION.LOG_TAG,
                                    "PendingIntent unable to execute request.", sendIntentException)
                        }

                    }
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied. However, we have no way
                        // to fix the settings so we won't show the dialog.
                        showErrorDialog(
                                R.string.enable_location_service,
                                R.string.enable_location_in_settings)
                    }
                }
            }
        }
    }

    /**
     * Pressing OK restarts the chain, so every error leads back to the view model's decision about
     * what to prompt next.
     */
    private fun showErrorDialog(@StringRes titleResourceId: Int, @StringRes errorMessageResourceId: Int) {
        AlertDialog.Builder(activity)
                .setTitle(titleResourceId)
                .setMessage(errorMessageResourceId)
                .setPositiveButton(android.R.string.ok) { _, _ -> showAdditionalPrompts() }
                .show()
    }
}
