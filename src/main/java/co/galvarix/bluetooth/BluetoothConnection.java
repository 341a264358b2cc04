/*
 * Opens an RFCOMM socket to a remote Bluetooth device, bonding first when needed, and then streams
 * data both ways. open checks the adapter, then either waits for a bond broadcast through
 * BondStateReceiver or goes straight to connectToSocket. connectToSocket connects on the executor
 * in a ConnectTask. On success, onSockedConnected wraps the socket streams in an ExecutorSink and
 * a source, starts an IDataReader on the source and posts OpenedEvent; a failure at any stage
 * posts OpenFailedEvent instead. Incoming data arrives as reader events and goes to the
 * DataListener, while sendData writes to the sink. close tears all of this down, and it also runs
 * when the reader stops on its own.
 */
package co.galvarix.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.LocalSocket;
import android.os.AsyncTask;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import co.galvarix.io.ExecutorSink;
import co.galvarix.io.IDataReader;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IoUtil;
import co.galvarix.io.TransmitterClosedException;
import co.galvarix.logger.IExceptionLogger;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.UUID;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Allows access for sending/receiving data through a Bluetooth Socket.
 * @see IBluetoothConnection for details on interaction
 *
 * Public because EventBus calls its @Subscribe methods by reflection, which the JVM refuses on a non-public
 * class.
 */
public class BluetoothConnection implements IBluetoothConnection, IDataTransmitter {
    private static final String TAG = "BluetoothConnection";

    private final EventBus mEventBus;
    private final Provider<IDataReader> mDataReaderProvider;
    private final BluetoothAdapter mBluetoothAdapter;
    private final Executor mExecutor;
    private final Context mContext;
    /**
     * mBondingDevice is set whenever this receiver is registered. Both close and the receiver
     * itself check that field to decide whether to unregister.
     */
    private BondStateReceiver mReceiver = new BondStateReceiver();
    private BluetoothDevice mBondingDevice;
    private UUID mServiceUuid;
    private IDataTransmitter.DataListener mDataListener;
    /**
     * Assigned only after a connect has succeeded and both streams were obtained, so isOpen and
     * sendData never see a half-opened socket.
     */
    private BluetoothSocket mSocket;
    private Sink mSink;
    private IDataReader mDataReader;
    private Source mSource;
    private ConnectTask mConnectTask;
    private IExceptionLogger mExceptionLogger;

    BluetoothConnection(final Context context, @Nullable final BluetoothAdapter bluetoothAdapter,
                        final EventBus eventBus, final Executor executor,
                        final Provider<IDataReader> dataReaderProvider, final IExceptionLogger exceptionLogger) {
        mContext = context;
        mBluetoothAdapter = bluetoothAdapter;
        mEventBus = eventBus;
        mExecutor = executor;
        mDataReaderProvider = dataReaderProvider;
        mExceptionLogger = exceptionLogger;
    }

    @Override
    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public boolean isOpen() {
        return mSocket != null && mSocket.isConnected();
    }

    @Override
    public boolean isBonded(final String deviceAddress) {
        return ((mBluetoothAdapter != null)
            && (mBluetoothAdapter.getRemoteDevice(deviceAddress).getBondState() == BluetoothDevice.BOND_BONDED));
    }

    @Nullable
    @Override
    public IDevice open(@NonNull final String deviceAddress, @NonNull final UUID serviceUuid) {
        // With a socket already connected, open returns null and posts nothing. The failure paths
        // below also return null, but they post OpenFailedEvent.
        if (isOpen()) {
            return null;
        }

        if (mBluetoothAdapter == null) {
            mEventBus.post(
                    new OpenFailedEvent(OpenFailedEvent.FailureType.BLUETOOTH_NOT_ENABLED,
                                        new BluetoothConnectionException("Bluetooth is not available.")));
            return null;
        }

        if (!mBluetoothAdapter.isEnabled()) {
            mEventBus.post(
                    new OpenFailedEvent(OpenFailedEvent.FailureType.BLUETOOTH_NOT_ENABLED,
                                        new BluetoothConnectionException("Bluetooth is disabled.")));
            return null;
        }

        // Kept in a field because the socket may be created later, from the bond receiver, after
        // this call has returned.
        mServiceUuid = serviceUuid;
        final BluetoothDevice device = mBluetoothAdapter.getRemoteDevice(deviceAddress);
        final int bondState = device.getBondState();
        if (bondState == BluetoothDevice.BOND_NONE) {
            // When createBond returns false, the connect is still tried without a bond. Its
            // failure then surfaces as a socket OpenFailedEvent rather than as BONDING_FAILED.
            if (device.createBond()) {
                mContext.registerReceiver(mReceiver,
                                          new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
                mBondingDevice = device;
            }
            else {
                connectToSocket(device);
            }
        }
        else if (bondState == BluetoothDevice.BOND_BONDING) {
            // A bond already in progress is joined by listening for its outcome instead of
            // starting another.
            mContext.registerReceiver(mReceiver,
                                      new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED));
            mBondingDevice = device;
        }
        else {
            connectToSocket(device);
        }

        // The wrapper is returned at once. Success or failure of the bond or connect is reported
        // later, only through the event bus.
        return new BluetoothDeviceWrapper(device);
    }

    private void connectToSocket(final BluetoothDevice device) {
        BluetoothSocket socket;
        try {
            socket = device.createRfcommSocketToServiceRecord(mServiceUuid);
        }
        catch (IOException e) {
            mEventBus.post(
                    new OpenFailedEvent(new BluetoothConnectionException("Failed to create socket.", e)));
            return;
        }

        // A previous connect attempt that is still running is cancelled, and its onCancelled
        // closes that socket. This way only the newest socket can reach onSockedConnected.
        if (mConnectTask != null) {
            mConnectTask.cancel(true);
        }

        mConnectTask = new ConnectTask(socket) {
            @Override
            protected void onPostExecute(final Boolean success) {
                // onPostExecute runs on the main thread, so the connection fields are assigned
                // there rather than on the executor thread.
                if (success) {
                    onSockedConnected(mConnectingSocket);
                }
                else {
                    IoUtil.closeQuietly(mConnectingSocket);
                }
            }
        };

        mConnectTask.executeOnExecutor(mExecutor);
    }

    @Override
    public void close() {
        // This only unregisters while a bond is pending, because unregisterReceiver throws for a
        // receiver that is not registered.
        if (mBondingDevice != null) {
            mBondingDevice = null;
            mContext.unregisterReceiver(mReceiver);
        }

        if (mConnectTask != null) {
            mConnectTask.cancel(true);
            mConnectTask = null;
        }

        if (mSocket != null) {
            // The reflective cleanup runs first and nulls the inner fields it closed, so the
            // regular close that follows does not close them again.
            socketCloseBugFix(mSocket);
            IoUtil.closeQuietly(mSocket);
            mSocket = null;
        }

        if (mSink != null) {
            IoUtil.closeQuietly(mSink);
            mSink = null;
        }

        if (mDataReader != null) {
            // Unregistering before requestStop means reader events posted after this point,
            // including its stop event, no longer reach onEvent here.
            mDataReader.getEventBus().unregister(this);
            mDataReader.requestStop();
            mDataReader = null;
        }

        if (mSource != null) {
            IoUtil.closeQuietly(mSource);
            mSource = null;
        }

        // The listener is not cleared, so it is notified on every close, including a close when
        // nothing was open.
        if (mDataListener != null) {
            mDataListener.onConnectionClosed();
        }
    }

    /**
     * Workaround that closes and clears the LocalSocket and ParcelFileDescriptor held by
     * {@link android.bluetooth.BluetoothSocket} through reflection on API levels 17 to 20.
     * @param socket the socket to clear.
     */
    private void socketCloseBugFix(final BluetoothSocket socket) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
            Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT_WATCH) {
            // Any reflection or close failure in this block is only logged; close then carries on
            // with the normal socket close.
            try {
                Field localSocketField = socket.getClass().getDeclaredField("mSocket");
                localSocketField.setAccessible(true);
                LocalSocket localSocket = (LocalSocket) localSocketField.get(socket);
                if (localSocket != null) {
                    localSocket.shutdownInput();
                    localSocket.shutdownOutput();
                    localSocket.close();
                    localSocketField.set(socket, null);
                }

                Field parcelField = socket.getClass().getDeclaredField("mPfd");
                parcelField.setAccessible(true);
                ParcelFileDescriptor parcel = (ParcelFileDescriptor) parcelField.get(socket);
                if (parcel != null) {
                    parcel.close();
                    parcelField.set(socket, null);
                }
            }
            catch (final NoSuchFieldException | IllegalAccessException | IOException e) {
                mExceptionLogger.logException(TAG, "Failed clearing ParcelFileDescriptor.", e);
            }
        }
    }

    @Override
    public void sendData(final Buffer buffer) throws IOException {
        // mSink is assigned together with mSocket in onSockedConnected, so a connected socket
        // guarantees a sink for the write below.
        if (!isOpen()) {
            throw new TransmitterClosedException("Socket is not open.");
        }

        try {
            mSink.write(buffer, buffer.size());
        }
        catch (final IOException e) {
            mExceptionLogger.logException(TAG, "sendData: Writing to sink failed", e);
            throw e;
        }
    }

    @Override
    public void setDataListener(final IDataTransmitter.DataListener dataListener) {
        mDataListener = dataListener;
    }

    /**
     * EventBus delivers reader events on the main thread, the same thread where onPostExecute and
     * the bond receiver run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IDataReader.DataEvent event) {
        if (mDataListener != null) {
            mDataListener.onDataReceived(event.data);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final IDataReader.StoppedEvent event) {
        if (!event.wasRequested) {
            // The reader stopped without us requesting it,
            // so close the connection on our side.
            close();
            // close runs before ClosedUnrequestedEvent is posted, so subscribers see the
            // connection already torn down.
            mEventBus.post(new ClosedUnrequestedEvent());
        }
    }

    private void onSockedConnected(final BluetoothSocket socket) {
        ExecutorSink sink;
        Source source;

        // Both streams are obtained before any field is set. If either one fails, the socket is
        // closed and the connection stays not open.
        try {
            Sink writeSink = Okio.sink(socket.getOutputStream());
            sink = new ExecutorSink(writeSink, mExecutor, mExceptionLogger);
            source = Okio.source(socket.getInputStream());
        }
        catch (final IOException e) {
            IoUtil.closeQuietly(socket);

            mEventBus.post(
                    new OpenFailedEvent(new BluetoothConnectionException("Failed to get stream from socket.", e)));
            return;
        }

        mSocket = socket;
        mSink = sink;
        mSource = source;
        // Each connection gets a fresh reader, registered on its bus before start, so events from
        // the very first data read have a subscriber.
        mDataReader = mDataReaderProvider.get();
        mDataReader.getEventBus().register(this);
        mDataReader.start(mSource);

        // OpenedEvent is posted only after the reader is running.
        mEventBus.post(new OpenedEvent());
    }

    private class BluetoothConnectionException extends RuntimeException {
        BluetoothConnectionException(final String message) {
            super(message);
        }

        BluetoothConnectionException(final String message, final Throwable cause) {
            super(message, cause);
        }
    }

    private class ConnectTask extends AsyncTask<Void, Void, Boolean> {
        BluetoothSocket mConnectingSocket;

        private ConnectTask(final BluetoothSocket connectingSocket) {
            mConnectingSocket = connectingSocket;
        }

        @Override
        protected Boolean doInBackground(final Void... params) {
            // Discovery is paused during connect because an active discovery slows connection
            // attempts. The finally block restores it whether connect succeeds or throws.
            boolean wasDiscoveryOn = mBluetoothAdapter.isDiscovering();
            if (wasDiscoveryOn) {
                mBluetoothAdapter.cancelDiscovery();
            }

            try {
                mConnectingSocket.connect();
            }
            catch (final IOException e) {
                // This post is made from the background thread. Returning false makes
                // onPostExecute close the socket.
                mEventBus.post(new OpenFailedEvent(new BluetoothConnectionException("Failed to connect to socket", e)));
                return false;
            }
            finally {
                if (wasDiscoveryOn) {
                    mBluetoothAdapter.startDiscovery();
                }
            }

            return true;
        }

        @Override
        protected void onCancelled() {
            // Runs instead of onPostExecute once the task is cancelled, so a superseded or closed
            // attempt never reaches onSockedConnected, and its socket is closed here.
            IoUtil.closeQuietly(mConnectingSocket);
        }
    }

    private class BondStateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            final BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            // A missing state extra reads as -1. It matches neither branch below and is ignored,
            // as is the intermediate BOND_BONDING state.
            final int bondState = intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1);

            // Broadcasts for other devices, or ones that arrive when no bond is pending, are
            // ignored.
            if (mBondingDevice == null || !mBondingDevice.equals(device)) {
                return;
            }

            if (bondState == BluetoothDevice.BOND_BONDED) {
                connectToSocket(mBondingDevice);
                mBondingDevice = null;
                mContext.unregisterReceiver(mReceiver);
            }
            else if (bondState == BluetoothDevice.BOND_NONE) {
                mBondingDevice = null;
                mContext.unregisterReceiver(mReceiver);
                mEventBus.post(
                        new OpenFailedEvent(OpenFailedEvent.FailureType.BONDING_FAILED,
                                            new BluetoothConnectionException("Failed to bond to device.")));
            }
        }
    }
}
