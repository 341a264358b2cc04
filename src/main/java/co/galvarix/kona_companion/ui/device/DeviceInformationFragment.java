package co.galvarix.kona_companion.ui.device;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceFragmentCompat;
import android.support.v7.preference.PreferenceScreen;

import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.IInputDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.view.FragmentExtension;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows the glasses' name, id and software and hardware versions, and the paired ring's name. The
 * rows are refreshed when shown and whenever the glasses report new device information.
 */
public class DeviceInformationFragment extends PreferenceFragmentCompat {
    private static final int[] TITLES = {R.string.home_glasses, R.string.device_id,
            R.string.software_version, R.string.hardware_version, R.string.home_ring};

    @Inject
    IKonaDevice mKonaDevice;
    @Inject
    IInputDeviceManager mInputDeviceManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        MainActivity.getComponent(getContext()).inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
        PreferenceScreen screen = getPreferenceManager().createPreferenceScreen(getContext());
        for (int title : TITLES) {
            Preference preference = new Preference(getContext());
            preference.setTitle(title);
            preference.setSelectable(false);
            screen.addPreference(preference);
        }
        setPreferenceScreen(screen);
    }

    @Override
    public void onStart() {
        super.onStart();
        mKonaDevice.getEventBus().register(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentExtension.setTitle(this, getString(R.string.device_information));
        updateRows();
    }

    @Override
    public void onStop() {
        mKonaDevice.getEventBus().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceInformationChanged(IKonaDevice.DeviceInformationChangedEvent event) {
        updateRows();
    }

    private void updateRows() {
        IInputDevice ring = mInputDeviceManager.getPairedInputDevice();
        String[] values = {mKonaDevice.getName(), mKonaDevice.getId(),
                mKonaDevice.getSoftwareVersion(), mKonaDevice.getHardwareVersion(),
                ring != null ? ring.getName() : null};
        for (int i = 0; i < values.length; i++) {
            getPreferenceScreen().getPreference(i).setSummary(values[i]);
        }
    }
}
