/*
 * Runs the phone side of a BLE pairing handshake as a GATT server. open() creates the server with
 * this object as its callback, and addService() publishes one primary service holding a write-only
 * command characteristic and a notify/read response characteristic; its Completable finishes when
 * onServiceAdded reports the result. Callbacks from any device other than activeDeviceAddress are
 * ignored. Each command write carries a two-byte prefix and a little-endian command id, which the
 * handler checks and acts on before echoing the prefix and any payload back as a notification and
 * a write response. Progress is reported as HandshakeEvent values on one shared PublishSubject.
 */
package co.galvarix.kona_companion.pairing

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattServer
import android.bluetooth.BluetoothGattServerCallback
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import co.galvarix.kona_companion.pairing.PairingProfileServerController.HandshakeEvent
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.CompletableSubject
import io.reactivex.subjects.PublishSubject
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.charset.StandardCharsets
import java.util.UUID

internal class GattServerCallback(private val context: Context,
                                  private val logger: ILogger,
                                  private val exceptionLogger: IExceptionLogger
) : BluetoothGattServerCallback(), PairingProfileServerController {

    companion object {
        private val VERBOSE_TAG = ILogger.Tag.PAIRING_PROFILE

        @JvmField
        val KONA_PAIRING_PROFILE_SERVICE_UUID
                = UUID.fromString("815C8F62-4509-4526-AE9E-180FD2691A2E")

        private val COMMAND_CHARACTERISTIC_UUID
                = UUID.fromString("EA1C6DB4-CCB9-4B58-A966-871770C04DB2")

        private val RESPONSE_CHARACTERISTIC_UUID
                = UUID.fromString("BD573817-D78C-4511-8B4A-512AE53BEBA7")

        /**
         * Command ids are compared against bytes 2 and 3 of each command write, and any other id
         * gets a write-not-permitted response.
         */
        private var REQUEST_PAIRING_VERSION: Short = 0x01
        private var SERVICE_COMPATIBILITY_RESULT: Short = 0x02
        private var PAIRING_CHALLENGE: Short = 0x03
        private var CHALLENGE_RESULT: Short = 0x04
        private var BEGIN_PAIRING: Short = 0x05

        /**
         * Sent back NUL-terminated in UTF-8 in answer to REQUEST_PAIRING_VERSION.
         */
        private var PAIRING_PROFILE_VERSION = "1.0.0"
    }

    // Gatt server fields
    var gattServer: BluetoothGattServer? = null
    /**
     * Carries replies. Its value is overwritten with each reply before the notification, so a
     * later read request returns the last reply sent.
     */
    private val responseCharacteristic = BluetoothGattCharacteristic(RESPONSE_CHARACTERISTIC_UUID,
                                                                     BluetoothGattCharacteristic.PROPERTY_NOTIFY or
                                                                             BluetoothGattCharacteristic.PROPERTY_READ,
                                                                     BluetoothGattCharacteristic.PERMISSION_READ)
    /**
     * Only writes to this characteristic are handled as commands, and a write to any other UUID is
     * rejected.
     */
    private val commandCharacteristic = BluetoothGattCharacteristic(COMMAND_CHARACTERISTIC_UUID,
                                                                    BluetoothGattCharacteristic.PROPERTY_WRITE,
                                                                    BluetoothGattCharacteristic.PERMISSION_WRITE)

    /**
     * Set from outside through the controller interface. When false, connection changes from the
     * active device only cancel the timeout and do not start or end a handshake.
     */
    private var isGattActive: Boolean = false
    /**
     * Address of the one device whose connection and write callbacks are handled. While it is
     * null, every device address fails the comparison, so those callbacks are ignored.
     */
    private var activeDeviceAddress: String? = null
    /**
     * Kept so that the asynchronous onServiceAdded callback can finish the Completable that
     * addService returned.
     */
    private var serverAddedCompletable: CompletableSubject? = null
    /**
     * A PublishSubject does not replay, so subscribers only see events emitted after they
     * subscribe.
     */
    private val handshakeEvent = PublishSubject.create<HandshakeEvent>()

    override fun isGattActive(): Boolean = isGattActive
    override fun setGattActive(isGattActive: Boolean) {
        this.isGattActive = isGattActive
    }

    override fun getActiveDeviceAddress(): String? = activeDeviceAddress
    override fun setActiveDeviceAddress(activeDeviceAddress: String?) {
        this.activeDeviceAddress = activeDeviceAddress
    }

    /**
     * Throws if open() has not been called or returned null, and every use of the server below
     * goes through this.
     */
    private val requiredGattServer get() = gattServer!!

    /**
     * Builds a new service object on each call, but every one of them reuses the same two
     * characteristic instances held by this callback.
     */
    fun getKonaBleService() : BluetoothGattService {
        val gattService = BluetoothGattService(KONA_PAIRING_PROFILE_SERVICE_UUID,
                                               BluetoothGattService.SERVICE_TYPE_PRIMARY)
        gattService.addCharacteristic(responseCharacteristic)
        gattService.addCharacteristic(commandCharacteristic)
        return gattService
    }

    override fun open(): BluetoothGattServer? {
        val bluetoothManager = context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        // Passing this as the callback routes the opened server's events into the overrides below.
        gattServer = bluetoothManager.openGattServer(context, this)
        return gattServer
    }

    override fun addService(): Completable {
        // The subject is stored before addService is called, so onServiceAdded can find it however
        // soon it fires. hide() stops callers from completing or failing it themselves.
        return CompletableSubject.create()
                .apply {
                    serverAddedCompletable = this
                    requiredGattServer.addService(getKonaBleService())
                }
                .hide()
    }

    override fun onConnectionStateChange(device: BluetoothDevice, status: Int, newState: Int) {
        logger.log(ILogger.Tag.PAIRING_PROFILE, "Gatt server connection state - status=$status newState=$newState device=$device")
        if (device.address != activeDeviceAddress) {
            logger.log(ILogger.Tag.PAIRING_PROFILE, "Ignoring callback for other device")
            return
        }
        // Any state change from the active device cancels a pending timeout, even when no
        // handshake is running.
        handshakeEvent.onNext(HandshakeEvent.TIMEOUT_REMOVE_REQUEST)
        if (!isGattActive) {
            logger.log(ILogger.Tag.PAIRING_PROFILE, "Ignoring state change - not trying to handshake")
            return
        }

        // On connect, START is emitted before TIMEOUT_ADD_REQUEST so that a timeout is armed for
        // the handshake. States other than connected and disconnected emit nothing further.
        when (newState) {
            BluetoothProfile.STATE_CONNECTED -> {
                logger.log(VERBOSE_TAG, "Connected to peripheral")
                handshakeEvent.onNext(HandshakeEvent.START)
                handshakeEvent.onNext(HandshakeEvent.TIMEOUT_ADD_REQUEST)
            }
            BluetoothProfile.STATE_DISCONNECTED -> handshakeEvent.onNext(HandshakeEvent.DISCONNECT)
        }
    }

    override fun getHandshakeEvent(): Observable<HandshakeEvent> = handshakeEvent.hide()

    /**
     * Also cancels a pending timeout. A non-success status fails the Completable with a
     * PairingProfileException, and a callback with no stored subject is only logged.
     */
    override fun onServiceAdded(status: Int, service: BluetoothGattService) {
        logger.log(VERBOSE_TAG, "Service added - service=${service.uuid}")
        handshakeEvent.onNext(HandshakeEvent.TIMEOUT_REMOVE_REQUEST)
        val serverAddedSubject = serverAddedCompletable
        if (serverAddedSubject != null) {
            if (status == BluetoothGatt.GATT_SUCCESS) {
                serverAddedSubject.onComplete()
            } else {
                serverAddedSubject.onError(PairingProfileManager.PairingProfileException("Kona Gatt Service not added - status=$status"))
            }
        } else {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                    "Error in BLE pairing flow",
                    PairingProfileManager.PairingProfileException("Kona Gatt Service Added but nothing to do"))
        }
    }

    /**
     * Serves whichever characteristic is read from its current value, treating a null value as
     * empty. Example: with an 8-byte value, offset 3 returns the last 5 bytes, offset 8 returns an
     * empty array with success, and offset 9 gets GATT_INVALID_OFFSET.
     */
    override fun onCharacteristicReadRequest(device: BluetoothDevice,
                                             requestId: Int,
                                             offset: Int,
                                             characteristic: BluetoothGattCharacteristic) {
        logger.log(VERBOSE_TAG, "Read request - device=$device")
        val readValue = characteristic.value ?: ByteArray(0)
        if (offset > readValue.size) {
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_INVALID_OFFSET, offset, null)
        } else {
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, readValue.copyOfRange(offset, readValue.size))
        }
    }

    override fun onCharacteristicWriteRequest(device: BluetoothDevice,
                                              requestId: Int,
                                              characteristic: BluetoothGattCharacteristic,
                                              preparedWrite: Boolean,
                                              responseNeeded: Boolean,
                                              offset: Int,
                                              value: ByteArray) {
        logger.log(VERBOSE_TAG, "Write request - device=$device")
        // Writes from any device but the active one get no response at all.
        if (device.address != activeDeviceAddress) {
            logger.log(ILogger.Tag.PAIRING_PROFILE, "Ignoring callback for other device")
            return
        }
        // The timeout is cancelled before any validation, so even a rejected write clears it.
        handshakeEvent.onNext(HandshakeEvent.TIMEOUT_REMOVE_REQUEST)

        if (characteristic.uuid != COMMAND_CHARACTERISTIC_UUID) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                    "Error in BLE pairing flow",
                    PairingProfileManager.PairingProfileException("Characteristic with invalid UUID: ${characteristic.uuid} trying to write"))
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null)
            return
        }

        // Four bytes is the minimum: the two echoed prefix bytes plus the two-byte command id.
        if (value.size < 4) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                    "Error in BLE pairing flow",
                    PairingProfileManager.PairingProfileException("Received invalid write request data size: ${value.size}"))
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null)
            return
        }

        // Bytes 2 and 3 are read little-endian. Example: a write of 07 00 01 00 gives commandId
        // 0x0001, which is REQUEST_PAIRING_VERSION.
        val commandIdParser = ByteBuffer.wrap(value, 2, 2).order(ByteOrder.LITTLE_ENDIAN)
        val commandId = commandIdParser.short

        val responseBytes = ByteArrayOutputStream()
        // The first two bytes of the request are echoed as the start of every reply.
        responseBytes.write(value, 0, 2)

        if (commandId == REQUEST_PAIRING_VERSION) {
            logger.log(VERBOSE_TAG, "Received request profile version message")
            // Appends a NUL byte. For the example above, the reply becomes 07 00 followed by the
            // five bytes of "1.0.0" and 0x00, eight bytes in all.
            val pairingProfileCommand = (PAIRING_PROFILE_VERSION + 0.toChar()).toByteArray(StandardCharsets.UTF_8)

            try {
                responseBytes.write(pairingProfileCommand)
            } catch (e: IOException) {
                exceptionLogger.logException(VERBOSE_TAG.LOG_TAG, "Can't write Pairing Profile Version", e)
            }
        } else if (commandId == SERVICE_COMPATIBILITY_RESULT) {
            logger.log(VERBOSE_TAG, "Received service compatibility result")

            // Byte 4 is the result code, and the bytes from index 5 onward are logged as the
            // payload in the form "[1, 2]".
            val serviceCompatibilityResult = ByteBuffer.wrap(value, 4, 1).get()
            logger.log(VERBOSE_TAG, "Service compatibility result: $serviceCompatibilityResult")

            val serviceCompatibilityPayload = value.copyOfRange(5, value.size).contentToString()
            logger.log(VERBOSE_TAG, "Service compatibility command payload: $serviceCompatibilityPayload")

            // A result of 0x01 is only logged as incompatible, and the write is still acknowledged
            // like the others.
            if (serviceCompatibilityResult == 0x01.toByte()) {
                exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                                "Error in BLE pairing flow",
                                PairingProfileManager.PairingProfileException("Pairing Profile version incompatible: $serviceCompatibilityPayload"))
            }
        } else if (commandId == PAIRING_CHALLENGE || commandId == CHALLENGE_RESULT) {
            // Challenge messages are only acknowledged
        } else if (commandId == BEGIN_PAIRING) {
            logger.log(VERBOSE_TAG, "Received a begin pairing request")
            // COMPLETE is emitted before the reply to this write is notified and sent.
            handshakeEvent.onNext(HandshakeEvent.COMPLETE)
        } else {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                    "Error in BLE pairing flow",
                    PairingProfileManager.PairingProfileException("Received unknown message with commandId: 0x${Integer.toHexString(commandId.toInt())}"))
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null)
            return
        }

        // When no response is requested, the reply is neither stored on the response
        // characteristic nor notified.
        if (!responseNeeded) {
            logger.log(VERBOSE_TAG, "Response to write request not required by Kona")
            return
        }

        logger.log(VERBOSE_TAG, "Responding to write request with success")
        responseCharacteristic.value = responseBytes.toByteArray()
        // The reply goes out first as a notification; confirm is false, so it is not an
        // indication. If that fails, the write is answered with GATT_WRITE_NOT_PERMITTED instead
        // of success.
        if (!requiredGattServer.notifyCharacteristicChanged(device,
                                                            responseCharacteristic,
                                                            false)) {
            requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_WRITE_NOT_PERMITTED, 0, null)
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                            "Error in BLE pairing flow",
                            PairingProfileManager.PairingProfileException("Notify characteristic changed was unsuccessful"))
            return
        }

        // The same bytes are also returned in the write response itself, and a failed send is only
        // logged.
        if (!requiredGattServer.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, 0, responseBytes.toByteArray())) {
            exceptionLogger.logException(VERBOSE_TAG.LOG_TAG,
                            "Error in BLE pairing flow",
                            PairingProfileManager.PairingProfileException("Responding to write request was unsuccessful"))
            return
        }
    }
}
