/*
 * Shows frames streamed to a local cast server, along with connection and battery status for the
 * device and its paired input device. onStart registers a local broadcast receiver and starts the
 * server on a fixed port. The server's data, open and close broadcasts then reach the receiver,
 * which decodes each frame into the image view and acknowledges it. Device and input-manager
 * events, subscribed while the view exists, refresh the status views and can raise a one-time
 * low-battery dialog. The start and stop buttons ask the experience launcher to run or end the
 * cast experience, passing the host, port and name.
 */
package co.galvarix.kona_companion.ui.konacast;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.galvarix.companion.R;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.input.ConnectionStatus;
import co.galvarix.kona.input.IInputDevice;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.launcher.IExperienceLauncher;
import co.galvarix.kona_companion.ui.MainActivity;
import co.galvarix.konacast.KonaCastServer;
import co.galvarix.retail_demo.DeviceType;

import java.io.IOException;
import java.net.UnknownHostException;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.util.HashMap;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import timber.log.Timber;

public class KonaCastFragment extends Fragment {

    @Inject
    IKonaDevice mKonaDevice;

    @Inject
    IInputDeviceManager mInputDeviceManager;

    @Inject
    IExperienceLauncher mExperienceLauncher;

    /**
     * The server listens on this port, and the same value goes to the launched experience, so the
     * two always agree.
     */
    private int mPort = 4444;
    private KonaCastServer mKonaCastServer;

    private String mhost = "localhost";
    private String mCastName = "myCast";

    private ImageView mKonaImage;

    private TextView mDeviceBatteryLevelText;
    private TextView mLoopBatteryLevelText;
    private TextView mDeviceConnectivityText;
    private ImageView mConnectionStatusKona;
    private ImageView mConnectionStatusLoop;
    private ImageView mConnectionStatusCast;

    /**
     * A battery percentage at or below these values raises the dialog: 40 for the device, 10 for
     * the input device. The dialog text also shows the value.
     */
    private int mFramesBatteryLevelThreshold = 40;
    private int mLoopBatteryLevelThreshold = 10;

    private static final String EMPTY_VALUE = "--";

    /**
     * These flags are static, so once a warning is shown it stays suppressed for every instance of
     * this fragment until the setters below reset it.
     */
    private static boolean sFramesBatteryLevelWarningShown;
    private static boolean sLoopBatteryLevelWarningShown;

    public void setsFramesBatteryLevelWarningShown(boolean state) {
        KonaCastFragment.sFramesBatteryLevelWarningShown = state;
    }

    public void setsLoopBatteryLevelWarningShown(boolean state) {
        KonaCastFragment.sLoopBatteryLevelWarningShown = state;
    }

    /**
     * LocalBroadcastManager delivers on the main thread, so the views can be updated directly. The
     * receiver is registered only between onStart and onStop.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            if (action != null && action.equalsIgnoreCase("com.thalmic.konacastserver.data")) {
                byte[] frame = intent.getByteArrayExtra(KonaCastServer.EXTRA_DATA);
                // An intent with no data extra leaves data null and takes the branch that blanks
                // the image.
                ByteBuffer data = frame == null ? null : ByteBuffer.wrap(frame);

                if (data != null) {
                    byte[] bytes = new byte[data.remaining()];
                    // Only payloads of at least 4 bytes are decoded. Each one is then acknowledged
                    // with "1" through the server, whether or not decoding succeeded; shorter
                    // payloads get no reply.
                    if (bytes.length >= 4) {
                        try {
                            // bytes has exactly the remaining length, so get fills it. For a
                            // 1,004-byte frame, the decoder reads from offset 4 for 1,000 bytes.
                            // If decoding fails it returns null, and setting null leaves the view
                            // empty.
                            data.get(bytes);
                            // the first 4 bytes are a header, the rest is the encoded image
                            Bitmap bm = BitmapFactory.decodeByteArray(bytes, 4, bytes.length - 4);
                            mKonaImage.setImageBitmap(bm);
                        } catch (BufferUnderflowException ex) {
                            mKonaImage.setImageResource(R.color.uber_black);
                            Timber.e("Error occurred while decoding image data, skipping frame");
                        }
                        // send message back
                        sendMessage("1");
                    }
                } else {
                    Timber.d("Received empty message; clearing screen");
                    mKonaImage.setImageResource(R.color.uber_black);
                }
            }
            else if (action != null && action.equalsIgnoreCase("com.thalmic.konacastserver.open")) {
                Timber.d("Client connected");
                // Open and close broadcasts only switch the cast status icon. On close the image
                // is also blanked so no stale frame stays on screen.
                mConnectionStatusCast.setImageResource(R.drawable.rd_konacast_connected_status);
            }
            else if(action != null && action.equalsIgnoreCase("com.thalmic.konacastserver.close")){
                Timber.d("Client disconnected");
                mConnectionStatusCast.setImageResource(R.drawable.rd_konacast_disconnected_status);
                mKonaImage.setImageResource(R.color.uber_black);
            }
        }
    };
    /**
     * Set by the view binder in onCreateView, which also wires their clicks to
     * startKonaCastExperience and stopKonaCastExperience.
     */
    @BindView(R.id.start_kona_cast)
    Button mStartButton;

    @BindView(R.id.stop_kona_cast)
    Button mStopButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must happen here, before onCreateView, because that method uses the device and
        // input manager right away.
        MainActivity.getComponent(getContext()).inject(this);
        Timber.d("onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_kona_cast, container, false);
        ButterKnife.bind(this, v);
        mKonaImage = (ImageView) v.findViewById(R.id.imageView);
        mConnectionStatusKona = (ImageView) v.findViewById(R.id.connectionStatusDevice);
        mConnectionStatusLoop = (ImageView) v.findViewById(R.id.connectionStatusLoop);
        mConnectionStatusCast = (ImageView) v.findViewById(R.id.connectionStatusKonacast);
        mDeviceBatteryLevelText = (TextView) v.findViewById(R.id.deviceBatteryLevelText);
        mLoopBatteryLevelText = (TextView) v.findViewById(R.id.loopBatteryLevelText);
        mDeviceConnectivityText = (TextView) v.findViewById(R.id.deviceConnectivityText);

        // Subscriptions start here and end in onDestroyView, so status events arrive only while
        // the views exist. updateViews then fills in the current state.
        mKonaDevice.getEventBus().register(this);
        mInputDeviceManager.getEventBus().register(this);

        updateViews();

        Timber.d("onCreateView");
        return v;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChangedEvent(IKonaDevice.ConnectionStatusChangedEvent event) {
        updateViews();
    }

    /**
     * Subscribers are told apart by event type; both connection events lead to the same refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onConnectionStatusChangedEvent(IInputDeviceManager.DeviceStatusChangedEvent event) {
        updateViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryLevelChangedEvent(IKonaDevice.BatteryLevelChangedEvent event) {
        // The battery check runs before the refresh. It shows a dialog only if this device's
        // warning has not been shown yet.
        checkBatteryLevel(DeviceType.FRAMES);
        updateViews();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBatteryLevelChangedEvent(IInputDeviceManager.BatteryLevelChangedEvent event) {
        checkBatteryLevel(DeviceType.LOOP);
        updateViews();
    }

    private void sendMessage(String message) {
        mKonaCastServer.broadcast(message);
    }

    /**
     * Example: the device at 35% with threshold 40 and no earlier warning shows the dialog. At
     * 45%, or after a warning, nothing happens. Any type other than FRAMES is treated as the input
     * device.
     */
    public void checkBatteryLevel(DeviceType deviceType){

        if(deviceType.equals(DeviceType.FRAMES)) {
            if(mKonaDevice != null && mKonaDevice.getBatteryLevel() != null
                    &&  mKonaDevice.getBatteryLevel() <= mFramesBatteryLevelThreshold && !sFramesBatteryLevelWarningShown) {
                showBatteryLevelDialog(DeviceType.FRAMES);
            }
        }
        else{
            // The input device's level counts only while the main device is connected; otherwise
            // batteryLevel stays null and no dialog appears.
            IInputDevice inputDevice = mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED ? mInputDeviceManager.getPairedInputDevice() : null;
            Integer batteryLevel = inputDevice != null && inputDevice.getBatteryLevel() != null ? inputDevice.getBatteryLevel() : null;

            if(batteryLevel !=null && batteryLevel <= mLoopBatteryLevelThreshold && !sLoopBatteryLevelWarningShown){
                showBatteryLevelDialog(DeviceType.LOOP);
            }
        }
    }

    /**
     * The receiver is registered before the server starts, so the first open or data broadcast can
     * be received.
     */
    public void startKonaCastServer(){

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.thalmic.konacastserver.data");
        filter.addAction("com.thalmic.konacastserver.open");
        filter.addAction("com.thalmic.konacastserver.close");
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                filter);

        try {
            mKonaCastServer = new KonaCastServer(getActivity().getApplicationContext(), mPort);
            // Address reuse lets the next onStart bind the same port again while the previous
            // socket may still be closing.
            mKonaCastServer.setReuseAddr(true);
            mKonaCastServer.start();
        } catch (UnknownHostException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from onStop, so the server and receiver exist only while the fragment is started.
     */
    public void stopKonaCastServer() {
        try {
            mKonaCastServer.stop();
        } catch (InterruptedException | IOException e) {
            e.printStackTrace();
        }
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
    }

    @OnClick(R.id.start_kona_cast)
    public void startKonaCastExperience() {
        Timber.d("Start Experience");
        // Blanks the image so a frame from an earlier session is not shown while the new one
        // starts.
        mKonaImage.setImageResource(R.color.uber_black);
        HashMap<String, String> params = new HashMap<>();
        params.put("host", mhost);
        // The port is sent as a string, for example 4444 becomes "4444".
        params.put("port", Integer.toString(mPort));
        params.put("castName", mCastName);
        // The name given here is the same one passed to stopExperience, so stop targets the
        // experience started here.
        mExperienceLauncher.startExperience("Konacast Service", params);
    }

    @OnClick(R.id.stop_kona_cast)
    public void stopKonaCastExperience() {
        Timber.d("End Experience");
        mExperienceLauncher.stopExperience("Konacast Service");
        mKonaImage.setImageResource(R.color.uber_black);
    }

    @Override
    public void onStart() {
        super.onStart();
        startKonaCastServer();
        Timber.d("onStart");

    }


    @Override
    public void onResume() {
        Timber.d("onResume");
        super.onResume();
    }

    @Override
    public void onStop() {
        Timber.d("onStop");
        super.onStop();
        stopKonaCastServer();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register calls in onCreateView; after this no event refreshes views that are
        // gone.
        mKonaDevice.getEventBus().unregister(this);
        mInputDeviceManager.getEventBus().unregister(this);
    }

    @Override
    public void onPause() {
        Timber.d("onPause");
        super.onPause();
    }

    /**
     * Reads the current state from the device and input manager each time instead of using event
     * payloads. Example: a level of 72 shows "72%" and a null level shows "--".
     */
    private void updateViews() {
        if(mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED) {
            mConnectionStatusKona.setImageResource(R.drawable.rd_glasses_connected_status);
            mDeviceConnectivityText.setVisibility(View.GONE);
        }else {
            mConnectionStatusKona.setImageResource(R.drawable.rd_glasses_disconnected_status);
            mDeviceConnectivityText.setVisibility(View.VISIBLE);
        }
        if(mInputDeviceManager.getConnectionStatus() == ConnectionStatus.CONNECTED)
            mConnectionStatusLoop.setImageResource(R.drawable.rd_loop_connected_status);
        else mConnectionStatusLoop.setImageResource(R.drawable.rd_loop_disconnected_status);

        String deviceBatteryLevel = mKonaDevice.getBatteryLevel() == null ? EMPTY_VALUE : mKonaDevice.getBatteryLevel() + "%";
        mDeviceBatteryLevelText.setText(deviceBatteryLevel);

        // The input device's level is shown only while the main device is connected, the same rule
        // as in checkBatteryLevel.
        IInputDevice inputDevice = mKonaDevice.getConnectionStatus() == IKonaDevice.ConnectionStatus.CONNECTED ? mInputDeviceManager.getPairedInputDevice() : null;

        String inputDeviceBatteryLevel = inputDevice == null ? EMPTY_VALUE : inputDevice.getBatteryLevel() == null ? EMPTY_VALUE : inputDevice.getBatteryLevel() + "%";
        mLoopBatteryLevelText.setText(inputDeviceBatteryLevel);
    }

    private void showBatteryLevelDialog(DeviceType type){
        Timber.d("Battery Level Confirmation");
        // getContext is null once the fragment is detached. In that case no dialog appears and the
        // warning flag stays unset, so a later event can try again.
        Context context = getContext();
        if (context != null) {
            AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(context);
            String alertTitle = getResources().getString(R.string.battery_level_alert_title);
            String alertMessage;
            if(type.equals(DeviceType.FRAMES)){
                // The flag is set when the dialog is built, so dismissing it still counts as
                // shown.
                sFramesBatteryLevelWarningShown = true;
                // The threshold is appended to the resource text; for example, 40 adds the suffix
                // "40%".
                alertMessage = getResources().getString(R.string.frames_battery_level_alert_message).concat(Integer.toString(mFramesBatteryLevelThreshold) + "%");
            }
            else{
                sLoopBatteryLevelWarningShown = true;
                alertMessage = getResources().getString(R.string.loop_battery_level_alert_message).concat(Integer.toString(mLoopBatteryLevelThreshold) + "%");
            }

            alertDialogBuilderUserInput.setTitle(alertTitle);
            alertDialogBuilderUserInput.setMessage(alertMessage);
            // A null listener means the positive button only dismisses the dialog.
            alertDialogBuilderUserInput.setPositiveButton(R.string.battery_level_positive_answer, null);
            alertDialogBuilderUserInput.create().show();
        }
    }

}
