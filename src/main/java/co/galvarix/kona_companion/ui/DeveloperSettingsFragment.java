/*
 * Builds a developer preference screen from R.xml.developer_settings and wires each entry to an
 * injected service. onCreate injects the fields, then onCreatePreferences runs one setup method
 * per group; each looks up a preference by key, casts it and attaches listeners or initial state.
 * Between onStart and onStop the fragment is registered on the device's event bus, and a change in
 * the selected device reruns setupAddGlasses to refresh the pairing button. Opening the screen
 * also records a flag in the default SharedPreferences.
 */
package co.galvarix.kona_companion.ui;

import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.EditTextPreference;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.text.TextUtils;

import co.galvarix.cloud.IHostProvider;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.messages.IDebugToolsMessageHandler;
import co.galvarix.kona_companion.IDaggerActivityComponent;
import co.galvarix.kona_companion.pairing.BluetoothPairingDialogFragment;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.updater.ISoftwareUpdateInitiater;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.navigation.ConfigurableLocationEngineProvider;
import co.galvarix.pilgrim.IPilgrimManager;
import co.galvarix.preference.ButtonPreference;
import co.galvarix.view.FragmentExtension;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeveloperSettingsFragment extends PreferenceFragmentCompat {
    private static final String PAIR_DIALOG_TAG = "PAIR_DIALOG";
    private static final String TAG = "DeveloperSettingsFragme";

    @Inject
    SharedPreferences mDefaultPreferences;

    @Inject
    IKonaDevice mKonaDevice;

    @Inject
    IDebugToolsMessageHandler mDebugToolsMessageHandler;

    @Inject
    IExceptionLogger mExceptionLogger;

    @Inject
    IHostProvider mHostProvider;

    @Inject
    ISoftwareUpdateInitiater mSoftwareUpdateInitiater;

    @Inject
    IPilgrimManager mPilgrimManager;

    @Inject
    IPairingProfileManager mPairingProfileManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((IDaggerActivityComponent) getActivity()).getBaseActivityComponent().inject(this);
        // Injection has to happen before this call, because PreferenceFragmentCompat.onCreate
        // calls onCreatePreferences, whose setup methods already use the injected fields.
        super.onCreate(savedInstanceState);

        // Stored each time the screen is created; apply() writes it to disk asynchronously.
        mDefaultPreferences.edit().putBoolean(getString(R.string.key_show_dev_settings), true).apply();
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        addPreferencesFromResource(R.xml.developer_settings);

        setupHost();
        setupUpdateDownload();
        setupAddGlasses();
        setupCrashes();
        setupUpdateInterval();
        setupPilgrimTestVisit();
        setupLocationEngineType();
    }

    @Override public void onStart() {
        super.onStart();

        // Registering in onStart and unregistering in onStop limits the subscription to the
        // visible period. EventBus needs the @Subscribe method below for register to succeed.
        mKonaDevice.getEventBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        FragmentExtension.setTitle(this, getString(R.string.developer_settings));
    }

    @Override public void onStop() {
        super.onStop();

        mKonaDevice.getEventBus().unregister(this);
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which the preference changes in setupAddGlasses
     * need.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onHasSelectedDeviceChangedEvent(IKonaDevice.HasSelectedDeviceChangedEvent e) {
        setupAddGlasses();
    }

    private void setupHost() {
        final ListPreference listPreference = (ListPreference) findPreference(getString(R.string.key_host));
        // Hosts with an empty display name are skipped, so the two lists stay the same length and
        // aligned by index.
        final IHostProvider.Host[] hosts = IHostProvider.Host.values();

        final List<String> displayList = new ArrayList<>();
        final List<String> dataList = new ArrayList<>();
        for (int i = 0; i < hosts.length; i++) {
            if (!TextUtils.isEmpty(hosts[i].getName())) {
                displayList.add(hosts[i].getName());
                dataList.add(hosts[i].name());
            }
        }

        listPreference.setEntries(dataList.toArray(new String[dataList.size()]));
        listPreference.setEntryValues(displayList.toArray(new String[displayList.size()]));
        // The summary shows the active host's environment name in upper case. The preference is
        // disabled, so it serves as a display.
        listPreference.setSummary(mHostProvider.getHost().getEnvironmentName().toUpperCase());
        listPreference.setEnabled(false);

        listPreference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                builder.setTitle(R.string.dev_ops_host_title)
                        .setMessage(R.string.dev_ops_host_message)
                        .setPositiveButton(R.string.ok, null)
                        .setOnDismissListener(dialog -> listPreference.setValue((String) newValue))
                        .show();
                // Returning false stops the framework from storing the choice now; setValue writes
                // it only when the notice dialog is dismissed.
                return false;
            }
        });
    }

    private void setupUpdateDownload() {
        final EditTextPreference updateFileEditText = (EditTextPreference) findPreference(getString(R.string.key_test_update_file));
        // The summary is set once here and shows the text as it was when the screen was created.
        updateFileEditText.setSummary(updateFileEditText.getText());

        final ButtonPreference setUpdateFileButton = (ButtonPreference) findPreference(getString(R.string.key_set_available_update));
        setUpdateFileButton.setOnClickListener(view -> {
            // The edit text is parsed as a Uri. The update is offered with a fixed version and
            // fixed HTML notes, and null for the last two arguments.
            Uri fileUri = Uri.parse(updateFileEditText.getText());

            mSoftwareUpdateInitiater.setAvailableUpdate(fileUri, "1.2.3", "<html><b>KonaOS 1.2.3</b><br/>" +
                    "<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "&#8226; We improved stuff and made things better<br/>" +
                    "<html>", null, null);
        });

        final ButtonPreference clearUpdateFileButton = (ButtonPreference) findPreference(getString(R.string.key_clear_available_update));
        clearUpdateFileButton.setOnClickListener(view -> {
            mSoftwareUpdateInitiater.clearAvailableUpdate();
        });

        final ButtonPreference captureLogsButton = (ButtonPreference) findPreference(getString(R.string.key_capture_logs));
        // Enabled only if the device is connected when the screen is built; nothing here refreshes
        // it on later connection changes.
        captureLogsButton.setEnabled(mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED);
        captureLogsButton.setOnClickListener(view -> mDebugToolsMessageHandler.captureLogs(null));
    }

    private void setupAddGlasses() {
        final ButtonPreference pairGlassesButton = (ButtonPreference) findPreference(getString(R.string.key_pair_glasses));
        pairGlassesButton.setOnClickListener((button) -> {
            // Any running pairing-profile operation is cancelled before the dialog opens, and the
            // tag check keeps a second tap from stacking a second dialog.
            mPairingProfileManager.cancel(null);

            if (getFragmentManager().findFragmentByTag(PAIR_DIALOG_TAG) == null) {
                new BluetoothPairingDialogFragment().show(getFragmentManager(), PAIR_DIALOG_TAG);
            }
        });
        // Pairing is offered only while no device is selected; the event handler above reruns this
        // method to keep the button current.
        pairGlassesButton.setEnabled(!mKonaDevice.hasSelectedDevice());
    }

    private void setupCrashes() {
        final ButtonPreference fatalExceptionButton = (ButtonPreference) findPreference(getString(R.string.key_fatal_exception));
        fatalExceptionButton.setOnClickListener((button) -> {
            // Thrown from a click listener on the main thread and not caught, so it ends the app
            // process.
            throw new RuntimeException("Test Fatal Exception!");
        });

        final ButtonPreference nonFatalExceptionButton = (ButtonPreference) findPreference(getString(R.string.key_non_fatal_exception));
        nonFatalExceptionButton.setOnClickListener((button) -> {
            // Reported through the exception logger without being thrown, so the app keeps
            // running.
            mExceptionLogger.logException(TAG, "Logging exception to test exception logging",
                    new RuntimeException("Test Non-Fatal Exception!"));
        });
    }

    private void setupUpdateInterval() {
        final EditTextPreference editTextPreference =
                (EditTextPreference) findPreference(getString(R.string.key_change_update_interval));

        // Saves the current text synchronously with commit(). The click is left unhandled so the
        // edit dialog still opens.
        editTextPreference.setOnPreferenceClickListener(
                (preference) -> {
                    mDefaultPreferences.edit()
                            .putString(getString(R.string.key_change_update_interval), editTextPreference.getText())
                            .commit();
                    return false;
                });
    }

    private void setupPilgrimTestVisit() {
        ButtonPreference testVisitKey =
                (ButtonPreference) findPreference("key_pilgrim_test_visit");
        testVisitKey.setOnClickListener((view) -> mPilgrimManager.fireTestVisit());
    }

    private void setupLocationEngineType() {
        ListPreference locationEngine = (ListPreference) findPreference(getString(R.string.key_location_engine_type));
        String[] locationOptions = ConfigurableLocationEngineProvider.locationEngineOptions();
        // The same array serves as labels and stored values, so the saved value is the text the
        // user picked.
        locationEngine.setEntries(locationOptions);
        locationEngine.setEntryValues(locationOptions);
    }
}
