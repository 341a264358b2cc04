// Stand-in for the Kona glasses (the wearable display) at the far end of the phone's Bluetooth link and pairing.
package co.galvarix.standin;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothSocket;
import android.bluetooth.BluetoothStatusCodes;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.blackcoral.HandshakeResponse;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IoModule;
import co.galvarix.io.IoModule_ProvideDataTransmitterFactory;
import co.galvarix.io.WireMessageTransmitter;
import co.galvarix.io.IMessageTransmitter;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import okio.Buffer;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGattServer;
import org.robolectric.shadows.ShadowBluetoothSocket;
import org.robolectric.util.ReflectionHelpers;

/**
 * Stands in for the Kona glasses on the Bluetooth link. It takes the other end of the RFCOMM socket the phone
 * connects under Robolectric's shadow Bluetooth, speaks the phone's framing (the app's own FramedDataTransmitter
 * and WireMessageTransmitter, sending Companion and receiving BlackCoral), answers the handshake with the response
 * it was given, records every BlackCoral the phone sends and sends the phone whatever Companion it is asked to.
 * For pairing it plays the glasses over the air, and the phone's Bluetooth stack where Robolectric's shadows leave
 * that part out (discovery and bond broadcasts, and the GATT server's side: see {@link PhoneGattServer}).
 */
public class StandInGlasses implements IDataTransmitter, IMessageTransmitter.MessageListener<BlackCoral> {

    /** One message the phone sent, with the raw payload that followed it in the frame. */
    public static class Received {
        public final BlackCoral message;
        public final byte[] payload;

        Received(BlackCoral message, byte[] payload) {
            this.message = message;
            this.payload = payload;
        }
    }

    /** The pairing profile's command characteristic, which the glasses write to. */
    private static final UUID PAIRING_COMMAND = UUID.fromString("EA1C6DB4-CCB9-4B58-A966-871770C04DB2");

    private final List<Received> mReceived = new ArrayList<>();
    // Pipes check that their writer thread is alive, so every write to the phone goes through this one thread.
    private final ExecutorService mWriter = Executors.newSingleThreadExecutor();
    private final WireMessageTransmitter<Companion, BlackCoral> mTransmitter;
    private IDataTransmitter.DataListener mDataListener;
    private volatile HandshakeResponse mHandshakeResponse;
    private volatile OutputStream mToPhone;
    private volatile boolean mRunning = true;
    private volatile int mLinks;
    private final Thread mLinkThread = new Thread(this::acceptLinks, "stand-in glasses");

    public StandInGlasses(HandshakeResponse handshakeResponse) {
        mHandshakeResponse = handshakeResponse;
        mTransmitter = new WireMessageTransmitter<>(
                IoModule_ProvideDataTransmitterFactory.proxyProvideDataTransmitter(new IoModule(), this),
                BlackCoral.ADAPTER);
        mTransmitter.setMessageListener(this);
        mLinkThread.start();
    }

    public static HandshakeResponse handshakeResponse(HandshakeResponse.Result result) {
        return new HandshakeResponse(result, "1.0", 4, 40, 4, 0);
    }

    /** The answer to the phone's next handshakes; null leaves them unanswered. */
    public void answerHandshakeWith(HandshakeResponse handshakeResponse) {
        mHandshakeResponse = handshakeResponse;
    }

    public void send(Companion message) {
        send(message, null);
    }

    public void send(Companion message, Buffer payload) {
        try {
            mTransmitter.sendMessage(message, payload);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes bytes on the link as they are, without framing. */
    public void sendRaw(byte[] bytes) {
        write(new Buffer().write(bytes));
    }

    /** Number of RFCOMM connections the phone has made to the glasses so far. */
    public int links() {
        return mLinks;
    }

    public synchronized List<Received> received() {
        return new ArrayList<>(mReceived);
    }

    public synchronized Received find(Predicate<BlackCoral> predicate) {
        for (Received received : mReceived) {
            if (predicate.test(received.message)) {
                return received;
            }
        }
        return null;
    }

    public void stop() {
        mRunning = false;
        mLinkThread.interrupt();
        mWriter.shutdownNow();
    }

    /** One BLE advertisement soliciting the service (AD type 0x15), heard by every LE scan the phone runs. */
    public static void advertise(BluetoothAdapter adapter, BluetoothDevice glasses, UUID service, int rssi) {
        ByteBuffer record = ByteBuffer.allocate(18).order(ByteOrder.LITTLE_ENDIAN);
        record.put((byte) 17).put((byte) 0x15)
                .putLong(service.getLeastSignificantBits()).putLong(service.getMostSignificantBits());
        ScanResult result = new ScanResult(glasses, ScanRecord.parseFromBytes(record.array()), rssi, System.nanoTime());
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result);
        }
    }

    /**
     * The glasses' side of the pairing profile on the phone's GATT server: connect, ask the profile version, report
     * a compatible service, begin pairing, disconnect. Returns what the glasses got back.
     */
    public static PhoneGattServer pairingHandshake(BluetoothDevice glasses, UUID service) {
        BluetoothGattServer server = PhoneGattServer.sOpened;
        PhoneGattServer stack = (PhoneGattServer) shadowOf(server);
        BluetoothGattCharacteristic command = server.getService(service).getCharacteristic(PAIRING_COMMAND);
        stack.notifyConnection(glasses);
        stack.notifyOnCharacteristicWriteRequest(glasses, 1, command, false, true, 0, new byte[] {1, 0, 1, 0});
        stack.notifyOnCharacteristicWriteRequest(glasses, 2, command, false, true, 0, new byte[] {2, 0, 2, 0, 0});
        stack.notifyOnCharacteristicWriteRequest(glasses, 3, command, false, true, 0, new byte[] {3, 0, 5, 0});
        stack.notifyDisconnection(glasses);
        return stack;
    }

    /**
     * The phone's Bluetooth stack behind its GATT server, which Robolectric leaves out (the framework's server has no
     * stack to talk to there, so its notify and sendResponse fail): it confirms an added service on the main
     * looper and carries the server's notifications and write responses to the glasses, recording them.
     */
    @Implements(BluetoothGattServer.class)
    public static class PhoneGattServer extends ShadowBluetoothGattServer {
        static BluetoothGattServer sOpened;

        /** The values the glasses were notified of, and the status of each write response, in order. */
        public final List<byte[]> notified = new ArrayList<>();
        public final List<Integer> responseStatuses = new ArrayList<>();

        @RealObject
        private BluetoothGattServer mServer;

        @Implementation
        @Override
        protected boolean addService(BluetoothGattService service) {
            super.addService(service);
            sOpened = mServer;
            new Handler(Looper.getMainLooper()).post(
                    () -> getGattServerCallback().onServiceAdded(BluetoothGatt.GATT_SUCCESS, service));
            return true;
        }

        @Implementation(minSdk = Build.VERSION_CODES.TIRAMISU)
        protected int notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic,
                boolean confirm, byte[] value) {
            notified.add(value.clone());
            return BluetoothStatusCodes.SUCCESS;
        }

        @Implementation
        @Override
        protected boolean sendResponse(BluetoothDevice device, int requestId, int status, int offset, byte[] value) {
            responseStatuses.add(status);
            return true;
        }
    }

    /** Found by the phone's classic discovery, then bonded: the glasses accept the bond the phone asks for. */
    public static void found(Context context, BluetoothDevice glasses) {
        shadowOf(glasses).setCreatedBond(true);
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, glasses));
    }

    public static void bonded(Context context, BluetoothDevice glasses) {
        context.sendBroadcast(new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, glasses)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, glasses.getBondState()));
    }

    @Override
    public void onMessageReceived(BlackCoral message, Buffer rawData) {
        synchronized (this) {
            mReceived.add(new Received(message, rawData.readByteArray()));
        }
        HandshakeResponse response = mHandshakeResponse;
        if (message.handshake != null && response != null) {
            send(new Companion.Builder().handshakeResponse(response).build());
        }
    }

    @Override
    public void onFailureReceivingMessage(Throwable error) {
        throw new IllegalStateException("The phone sent a frame the glasses can't read", error);
    }

    @Override
    public void setDataListener(IDataTransmitter.DataListener listener) {
        mDataListener = listener;
    }

    @Override
    public void sendData(Buffer data) {
        write(data);
    }

    private void write(Buffer data) {
        byte[] bytes = data.readByteArray();
        mWriter.execute(() -> {
            try {
                mToPhone.write(bytes);
                mToPhone.flush();
            } catch (IOException | NullPointerException e) {
                // The link is gone; like a radio, the glasses lose what they were sending.
            }
        });
    }

    /**
     * The shadow hands every createRfcommSocketToServiceRecord the same socket until it is reset, so once the phone
     * has connected one, the glasses take it and reset the shadow: the phone's next connect gets a new channel.
     */
    private void acceptLinks() {
        while (mRunning) {
            BluetoothSocket socket = ReflectionHelpers.getStaticField(ShadowBluetoothDevice.class, "bluetoothSocket");
            if (socket == null || !socket.isConnected()) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    return;
                }
                continue;
            }
            ShadowBluetoothDevice.reset();
            serve(shadowOf(socket));
        }
    }

    private void serve(ShadowBluetoothSocket socket) {
        mToPhone = socket.getInputStreamFeeder();
        mLinks++;
        InputStream fromPhone = socket.getOutputStreamSink();
        byte[] bytes = new byte[4096];
        try {
            int read;
            while (mRunning && (read = fromPhone.read(bytes)) > 0) {
                mDataListener.onDataReceived(new Buffer().write(bytes, 0, read));
            }
        } catch (IOException e) {
            // The phone closed its end.
        }
        mDataListener.onConnectionClosed();
    }
}
