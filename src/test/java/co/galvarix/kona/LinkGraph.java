/*
 * Builds the link's objects by hand through the generated factory proxies, relying on Java's
 * textual order of field initialisers. The app comes first, so the default bus is cleared before
 * anything is made; the Kona device comes last and is built from most of the other fields.
 * eventBus(), singleThread() and messageHandler() return a new object on every call, so the
 * connection, each data reader and the device each hold a separate bus. The constructor then turns
 * Bluetooth on, pairAndConnect bonds, selects and connects the glasses, and the static await lets
 * other tests poll the main looper.
 */
package co.galvarix.kona;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;

import co.galvarix.blackcoral.BlackCoral;
import co.galvarix.blackcoral.Companion;
import co.galvarix.bluetooth.BluetoothModule;
import co.galvarix.bluetooth.BluetoothModule_ProvideBLEDeviceScannerFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothAdapterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothConnectionFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBluetoothConnectionImplFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideBondRemoverFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideDataTransmitterFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvidePersistentBleScannerFactory;
import co.galvarix.bluetooth.BluetoothModule_ProvideScanRecordParserFactory;
import co.galvarix.bluetooth.IBleDeviceScanner;
import co.galvarix.bluetooth.IBluetoothConnection;
import co.galvarix.io.IDataTransmitter;
import co.galvarix.io.IMessageTransmitter;
import co.galvarix.io.IoModule;
import co.galvarix.io.IoModule_ProvideDataReaderFactory;
import co.galvarix.io.IoModule_ProvideDataTransmitterFactory;
import co.galvarix.kona.messages.KonaMessagesModule;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideMessageTransmitterFactory;
import co.galvarix.kona.messages.KonaMessagesModule_ProvideProtobufMessageHandlerFactory;
import co.galvarix.kona.messages.ProtobufMessageHandler;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.logger.LoggerModule;
import co.galvarix.logger.LoggerModule_ProvideErrorLoggerFactory;
import co.galvarix.logger.LoggerModule_ProvideLoggerFactory;
import co.galvarix.preference.NoThrowSharedPreferences;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.SystemModule;
import co.galvarix.system.SystemModule_ProvideCurrentTimeProviderFactory;
import co.galvarix.task.ITaskRetrier;
import co.galvarix.task.KCTaskModule;
import co.galvarix.task.KCTaskModule_ProvideTaskRetrierFactory;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The objects of the Bluetooth link, joined the way the Dagger modules' provide methods join them (singletons once,
 * unscoped bindings once per injection), with the phone's Bluetooth on, for tests hosted by a plain Application.
 * AppModule's four bindings used here are written out as its provide methods have them.
 */
public class LinkGraph {
    public static final String GLASSES = "00:11:22:AA:BB:CC";

    /**
     * Must stay the first field: freshProcess clears the default EventBus before any later
     * initialiser builds objects.
     */
    public final Application app = freshProcess();
    private final BluetoothModule bluetoothModule = new BluetoothModule();
    private final IoModule ioModule = new IoModule();
    private final KonaMessagesModule messagesModule = new KonaMessagesModule();

    public final IExceptionLogger exceptionLogger = LoggerModule_ProvideErrorLoggerFactory.proxyProvideErrorLogger(new LoggerModule());
    /**
     * Default shared preferences wrapped so their failures go to exceptionLogger; the logger below
     * takes them, so it must be declared after this field.
     */
    public final SharedPreferences preferences =
            new NoThrowSharedPreferences(PreferenceManager.getDefaultSharedPreferences(app), exceptionLogger);
    public final ILogger logger = LoggerModule_ProvideLoggerFactory.proxyProvideLogger(new LoggerModule(), app, preferences);
    public final ICurrentTimeProvider timeProvider =
            SystemModule_ProvideCurrentTimeProviderFactory.proxyProvideCurrentTimeProvider(new SystemModule());
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final BluetoothAdapter adapter = BluetoothModule_ProvideBluetoothAdapterFactory.proxyProvideBluetoothAdapter(bluetoothModule);
    /**
     * Robolectric's remote device for GLASSES; pairAndConnect sets its bond state through its
     * shadow.
     */
    public final BluetoothDevice glasses = adapter.getRemoteDevice(GLASSES);
    public final IBleDeviceScanner bleDeviceScanner = BluetoothModule_ProvideBLEDeviceScannerFactory.proxyProvideBLEDeviceScanner(
            bluetoothModule, adapter, BluetoothModule_ProvideScanRecordParserFactory.proxyProvideScanRecordParser(bluetoothModule), logger);

    /**
     * Gets a new bus and a new executor of its own. The data reader is passed as a supplier, so
     * each reader built through it gets yet another bus.
     */
    private final Object connectionImpl = BluetoothModule_ProvideBluetoothConnectionImplFactory.proxyProvideBluetoothConnectionImpl(
            bluetoothModule, app, adapter, eventBus(), singleThread(),
            () -> IoModule_ProvideDataReaderFactory.proxyProvideDataReader(ioModule, eventBus()), exceptionLogger);
    public final IBluetoothConnection connection =
            BluetoothModule_ProvideBluetoothConnectionFactory.proxyProvideBluetoothConnection(bluetoothModule, connectionImpl);
    /**
     * IoModule's framing wraps the raw data transmitter of the same connectionImpl, and the
     * message transmitter below carries BlackCoral and Companion messages over those frames.
     */
    private final IDataTransmitter framedBluetooth = IoModule_ProvideDataTransmitterFactory.proxyProvideDataTransmitter(ioModule,
            BluetoothModule_ProvideDataTransmitterFactory.proxyProvideDataTransmitter(bluetoothModule, connectionImpl));
    private final IMessageTransmitter<BlackCoral, Companion> messageTransmitter =
            KonaMessagesModule_ProvideMessageTransmitterFactory.proxyProvideMessageTransmitter(messagesModule, framedBluetooth);
    private final Object blackCoralTransmitter =
            KonaMessagesModule_ProvideBlackCoralMessageTransmitterFactory.proxyProvideBlackCoralMessageTransmitter(
                    messagesModule, messageTransmitter, logger);

    public final ITaskRetrier taskRetrier =
            KCTaskModule_ProvideTaskRetrierFactory.proxyProvideTaskRetrier(new KCTaskModule(), app, timeProvider, logger);
    /**
     * The device gets its own bus, the device preferences, the connection, a bond remover and two
     * separate protobuf handlers from two messageHandler() calls. It also gets the task retrier,
     * the loggers, and a persistent scanner over the same adapter and scanner.
     */
    final IInternalKonaDevice konaDevice = KonaModule_ProvideKonaDeviceImplFactory.proxyProvideKonaDeviceImpl(new KonaModule(),
            eventBus(), KonaModule_ProvideDevicePreferencesFactory.proxyProvideDevicePreferences(new KonaModule(), app),
            connection, BluetoothModule_ProvideBondRemoverFactory.proxyProvideBondRemover(bluetoothModule, adapter, exceptionLogger),
            messageHandler(), messageHandler(), exceptionLogger, taskRetrier, logger,
            BluetoothModule_ProvidePersistentBleScannerFactory.proxyProvidePersistentBleScanner(
                    bluetoothModule, adapter, bleDeviceScanner, exceptionLogger, logger));

    public LinkGraph() {
        // Runs after every field initialiser, so Bluetooth is switched on once the graph is built
        // and before any test method uses it.
        shadowOf(adapter).setEnabled(true);
    }

    /** Nothing left on the default bus by an earlier test's objects, as in a new process. */
    private static Application freshProcess() {
        // Clearing EventBus's static default instance makes the next EventBus.getDefault() build a
        // new bus without an earlier test's subscribers.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Hands tests the public IKonaDevice view of the package-private IInternalKonaDevice field.
     */
    public IKonaDevice konaDevice() {
        return konaDevice;
    }

    /** The glasses are selected and bonded, as after pairing; then KonaService's onCreate connects. */
    public void pairAndConnect() {
        // Bonded first, then selected under the name "Kona" and GLASSES, and only then connected.
        shadowOf(glasses).setBondState(BluetoothDevice.BOND_BONDED);
        konaDevice.selectDevice("Kona", GLASSES);
        konaDevice.connect();
    }

    /** Unscoped, like the module's binding: every injection gets its own handler. */
    public ProtobufMessageHandler messageHandler() {
        return KonaMessagesModule_ProvideProtobufMessageHandlerFactory.proxyProvideProtobufMessageHandler(
                messagesModule, blackCoralTransmitter);
    }

    public EventBus eventBus() {
        // Subscriber exceptions are rethrown rather than swallowed by the bus, so a failing
        // handler fails the test.
        return EventBus.builder().throwSubscriberException(true).build();
    }

    public Executor singleThread() {
        // A new single-thread executor on each call, so each caller gets its own worker thread.
        return Executors.newSingleThreadExecutor();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void await(BooleanSupplier condition) {
        // Deadline of 10,000 ms by the wall clock. The condition is checked before the deadline on
        // each pass, so a condition that holds at the last check still passes.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            // Runs the tasks posted to the main looper, then sleeps 5 ms so work on background
            // executors can move on before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // An interrupt during the sleep ends the wait with an unchecked exception.
                throw new IllegalStateException(e);
            }
        }
    }
}
