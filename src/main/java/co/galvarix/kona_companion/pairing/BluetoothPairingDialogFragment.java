/*
 * Shows a dialog that lists the Bluetooth devices passing the injected filter, and lets the user
 * pick one for the Kona device. On start it runs a chain of checks: coarse location permission,
 * then Bluetooth enabled, then start discovery. The permission and activity-result callbacks pick
 * the chain up again at the step that was waiting. The adapter exists only between onCreateView
 * and onDestroyView, the same span as the event bus registration that fills it. Picking a device
 * may first ask for exemption from battery optimizations, and the dialog closes once that answer
 * comes back.
 */
package co.galvarix.kona_companion.pairing;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import co.galvarix.bluetooth.IBluetoothPairingManager;
import co.galvarix.bluetooth.IDevice;
import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona_companion.KonaCompanionApplication;
import co.galvarix.location.ILocationAccessChecker;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BluetoothPairingDialogFragment extends DialogFragment {

    /**
     * Each request code marks one outside prompt and must stay unique. Code 1 is handled in
     * onRequestPermissionsResult, and codes 2 and 3 in onActivityResult.
     */
    private static final int GRANT_LOCATION_PERMISSION_REQUEST_CODE = 1;
    private static final int ENABLE_BLUETOOTH_REQUEST_CODE = 2;
    private static final int GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE = 3;

    @Inject IBluetoothPairingManager mPairingManager;
    @Inject IKonaDevice mKonaDevice;
    @Inject IBluetoothPairingManager.IDeviceFilter mDeviceFilter;
    @Inject ILocationAccessChecker mLocationAccessChecker;

    private ArrayAdapter<IDevice> mDiscoveredDevices;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Injection happens here, before onCreateView, onStart or any other method that reads the
        // injected fields.
        KonaCompanionApplication.getComponent(getContext()).inject(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // onStop only cancels discovery, so the manager itself is shut down only when the fragment
        // is destroyed.
        mPairingManager.shutdown();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mDiscoveredDevices = new DeviceAdapter(getContext());

        // Pairs with the unregister in onDestroyView, so bus events reach this fragment only while
        // the adapter exists.
        mPairingManager.getEventBus().register(this);

        View view = inflater.inflate(R.layout.dialog_pairing, container, false);

        ListView listViewDevices = (ListView) view.findViewById(android.R.id.list);
        listViewDevices.setAdapter(mDiscoveredDevices);
        listViewDevices.setOnItemClickListener((parent, v, position, id) -> {
            IDevice device = mDiscoveredDevices.getItem(position);
            // The selection is stored before the doze check. If a settings prompt was launched,
            // the dialog stays open until onActivityResult reports the answer.
            mKonaDevice.selectDevice(device.getName(), device.getAddress());
            if (!requestIgnoreDozePermissions()) {
                dismiss();
            }
        });

        view.findViewById(R.id.refresh).setOnClickListener(v -> mPairingManager.toggleBluetooth());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPairingManager.getEventBus().unregister(this);
        mDiscoveredDevices = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Only one prompt is raised per start. When it succeeds, its callback calls startDiscovery
        // itself, so discovery begins only once every earlier check has passed.
        if (!mLocationAccessChecker.isCoarseLocationPermissionGranted()) {
            requestPermissions(new String[] { Manifest.permission.ACCESS_COARSE_LOCATION }, GRANT_LOCATION_PERMISSION_REQUEST_CODE);
        } else if (!mPairingManager.isBluetoothEnabled()) {
            Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            startActivityForResult(enableBtIntent, ENABLE_BLUETOOTH_REQUEST_CODE);
        } else {
            mPairingManager.startDiscovery(mDeviceFilter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        mPairingManager.cancelDiscovery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == ENABLE_BLUETOOTH_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                mPairingManager.startDiscovery(mDeviceFilter);
            } else {
                dismiss();
            }
        } else if (requestCode == GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // This result can arrive after the host's state has been saved, where plain
                // dismiss may throw. Result codes for other requests are ignored.
                dismissAllowingStateLoss();
            } else {
                showPermissionNotGrantedDialog(R.string.ignore_doze_permission_not_granted_message);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(IBluetoothPairingManager.DiscoveringChangedEvent event) {
        // Each new discovery round resets the list to the already-paired devices that pass the
        // filter, and found devices are appended later. The null check skips rounds that start
        // while no view exists.
        if (event.isDiscovering && mDiscoveredDevices != null) {
            mDiscoveredDevices.clear();
            for (IDevice device : mPairingManager.getPairedDevices(mDeviceFilter)) {
                mDiscoveredDevices.add(device);
            }
        }
    }

    @SuppressWarnings("unused")
    @Subscribe (threadMode = ThreadMode.MAIN)
    public void onEvent(IBluetoothPairingManager.DeviceFoundEvent event) {
        // getPosition returns -1 when no equal item is held, so a device reported twice is listed
        // once, with equality as IDevice.equals defines it.
        if (mDiscoveredDevices.getPosition(event.device) == -1) {
            mDiscoveredDevices.add(event.device);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == GRANT_LOCATION_PERMISSION_REQUEST_CODE) {
            // An empty results array, which Android delivers when the request is interrupted,
            // counts as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mPairingManager.startDiscovery(mDeviceFilter);
            } else {
                showPermissionNotGrantedDialog(R.string.location_permission_not_granted_message);
            }
        }
    }

    @SuppressLint("BatteryLife")
    private boolean requestIgnoreDozePermissions() {
        PowerManager pm = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        // Returns true only when a prompt was launched, which needs API 23 or later and no
        // existing exemption. Otherwise it returns false and the caller dismisses at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !pm.isIgnoringBatteryOptimizations(getContext().getApplicationContext().getPackageName())){
            Intent intent = new Intent();
            intent.setAction(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivityForResult(intent, GRANT_IGNORE_DOZE_PERMISSION_REQUEST_CODE);
            return true;
        }

        return false;
    }

    private void showPermissionNotGrantedDialog(int resid) {
        // Closing this notice in any way also dismisses the pairing dialog, so a refusal ends the
        // flow.
        new AlertDialog.Builder(getActivity())
                .setTitle(R.string.permission_not_granted_title)
                .setMessage(resid)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener(dialog -> dismiss())
                .show();
    }

    private class DeviceAdapter extends ArrayAdapter<IDevice> {

        private DeviceAdapter(Context context) {
            // With no text view id given, the base getView expects the row layout's root to be a
            // TextView, which the cast below relies on.
            super(context, R.layout.dialog_pairing_item);
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            TextView textView = (TextView) super.getView(position, convertView, parent);

            IDevice device = getItem(position);
            // Devices whose name is null or empty show their address instead.
            textView.setText(TextUtils.isEmpty(device.getName()) ? device.getAddress() : device.getName());

            return textView;
        }
    }
}
