/*
 * Shows the state of location permission and location accuracy as preferences, with buttons to
 * change each. After injection, onCreatePreferences inflates the preference screen and caches the
 * accuracy button and its description. setupUi fills both on every resume and after a permission
 * result. setupUi first checks the high-accuracy settings silently; only a tap on the accuracy
 * button lets the settings client start a resolution dialog, whose outcome returns through
 * onActivityResult. Both the success listener and an OK activity result end in
 * onSuccessfulLocationSetting, which hides the button.
 */
package co.galvarix.kona_companion.ui.location;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;

import co.galvarix.companion.R;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.preference.ButtonPreference;
import co.galvarix.view.FragmentExtension;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;

import javax.inject.Inject;

public class LocationFragment extends PreferenceFragmentCompat {

    /**
     * The two request codes keep the permission prompt apart from the settings resolution flow: 1
     * is matched in onRequestPermissionsResult and 2 in onActivityResult.
     */
    private static final int GRANT_LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int REQUEST_CHECK_SETTINGS = 2;

    /**
     * Both are cached in onCreatePreferences, so setupUi and the settings callbacks depend on it
     * having run first; each settings check changes their title, summary and visibility.
     */
    private ButtonPreference mPriorityButton;
    private Preference mPriorityDescription;

    @Inject
    SettingsClient mSettingsClient;
    @Inject
    IExceptionLogger mExceptionLogger;
    @Inject
    ILocationAccessChecker mLocationAccessChecker;
    @Inject
    IPilgrimManager mPilgrimManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields are in place before the base class
        // sets up the preference screen.
        MainActivity
                .getComponent(getContext())
                .inject(this);
        super.onCreate(savedInstanceState);
        // Replaces the injected settings client with one that LocationServices returns for the
        // hosting activity; every later check uses this one.
        mSettingsClient = LocationServices.getSettingsClient(getActivity());
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.location_settings);

        mPriorityButton = (ButtonPreference) findPreference(getString(R.string.key_set_accuracy));
        mPriorityDescription = findPreference(getString(R.string.key_location_mode));
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentExtension.setTitle(this, getString(R.string.location_settings));

        setupUi();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case GRANT_LOCATION_PERMISSION_REQUEST_CODE:
                // grantResults is not read here; setupUi re-reads the permission through the
                // access checker, so the button and summary match whatever the user chose.
                setupUi();

                //kick off the proper listeners once the permission request has finished
                mPilgrimManager.startMonitoring();

                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                // Any result other than RESULT_OK, such as a dismissed dialog, leaves the
                // low-accuracy text and the button as they were.
                if (resultCode == Activity.RESULT_OK) {
                    onSuccessfulLocationSetting();
                }
                break;
        }
    }

    /**
     * Rebuilds the screen from current state. It runs on every resume, so each call re-reads
     * permission and location state and replaces the click listener on both buttons.
     */
    private void setupUi() {
        boolean hasLocationPermission = mLocationAccessChecker.isFineLocationPermissionGranted();

        ButtonPreference permissionButton = (ButtonPreference) findPreference(getString(R.string.key_enable_location));
        permissionButton.setVisible(!hasLocationPermission);
        // The result of this request arrives in onRequestPermissionsResult with request code 1.
        permissionButton.setOnClickListener(v -> {
            requestPermissions(new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, GRANT_LOCATION_PERMISSION_REQUEST_CODE);
        });

        Preference permissionDescription = findPreference(getString(R.string.key_location_access_enabled));
        permissionDescription.setSummary(hasLocationPermission ? R.string.granted : R.string.not_granted);

        //user has location on so see if they have high accuracy
        if (mLocationAccessChecker.isLocationEnabled()) {
            // Low accuracy is shown until the silent check below reports otherwise; if that check
            // succeeds, onSuccessfulLocationSetting switches the summary to high accuracy.
            mPriorityDescription.setSummary(R.string.low_accuracy);
            mPriorityButton.setTitle(R.string.enable_high_accuracy);
            // Passing false means a RESOLUTION_REQUIRED failure is ignored here, so opening the
            // screen alone never pops up a dialog.
            checkLocationSettings(false);

        } else { //location is off

            // With location off no check is made; the button offers to turn the service on, and
            // tapping it runs the same check with resolution allowed.
            mPriorityDescription.setSummary(getString(R.string.location_off));
            mPriorityButton.setTitle(getString(R.string.enable_location_service));
            mPriorityDescription.setVisible(true);
            mPriorityButton.setVisible(true);
        }

        mPriorityButton.setOnClickListener(v -> {
            checkLocationSettings(true);
        });
    }

    /**
     * Asks the settings client whether device settings meet a high-accuracy request, and the
     * answer comes back asynchronously. Success marks high accuracy. RESOLUTION_REQUIRED starts
     * the system dialog only when hanldeResolution is true. SETTINGS_CHANGE_UNAVAILABLE tells the
     * user to change it in settings. Other status codes change nothing.
     */
    private void checkLocationSettings(boolean hanldeResolution) {
        // Both views are shown before the check so that a result can hide the button again.
        mPriorityDescription.setVisible(true);
        mPriorityButton.setVisible(true);

        LocationRequest locationRequest = new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build();

        mSettingsClient.checkLocationSettings(locationSettingsRequest)
                .addOnSuccessListener(locationSettingsResponse -> onSuccessfulLocationSetting())
                .addOnFailureListener(exception -> {
                    // A screen the user has left has nothing to update or resolve from.
                    if (!isAdded()) {
                        return;
                    }
                    // The status code of the ApiException picks the branch below.
                    int errorCode = ((ApiException) exception).getStatusCode();

                    switch (errorCode) {
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            if (!hanldeResolution) {
                                return;
                            }

                            try {
                                ResolvableApiException resolvable = (ResolvableApiException) exception;
                                // Shows the system dialog from the hosting activity; its outcome
                                // is delivered with request code 2.
                                resolvable.startResolutionForResult(getActivity(), REQUEST_CHECK_SETTINGS);
                            } catch (IntentSender.SendIntentException e) {
                                // If the dialog cannot be launched, the failure is only logged and
                                // the screen keeps its low-accuracy state.
                                mExceptionLogger.logException(ILogger.Tag.LOCATION.LOG_TAG, "PendingIntent unable to execute request.", e);
                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                            // The device cannot change this setting through a dialog, so the
                            // summary adds a hint to change it in settings, and the button is
                            // hidden because tapping it could not help.
                            mPriorityDescription.setSummary(getString(R.string.low_accuracy) + "\n" + getString(R.string.enable_high_accuracy_in_settings));
                            mPriorityButton.setVisible(false);
                            break;
                    }
                });
    }

    private void onSuccessfulLocationSetting() {
        mPriorityDescription.setSummary(R.string.high_accuracy);
        mPriorityButton.setVisible(false);
    }
}
