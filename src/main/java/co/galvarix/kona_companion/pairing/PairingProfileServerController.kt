/*
 * Defines the contract between the pairing flow and its GATT server: flags for whether a handshake
 * is active and which device is targeted, opening the server, adding the service, and a stream of
 * handshake events.
 */
package co.galvarix.kona_companion.pairing

import android.bluetooth.BluetoothGattServer
import io.reactivex.Completable
import io.reactivex.Observable

internal interface PairingProfileServerController {
    enum class HandshakeEvent {
        TIMEOUT_ADD_REQUEST,
        TIMEOUT_REMOVE_REQUEST,
        START,
        COMPLETE,
        DISCONNECT,
    }

    fun isGattActive() : Boolean
    fun setGattActive(isGattActive: Boolean)

    fun getActiveDeviceAddress() : String?
    fun setActiveDeviceAddress(activeDeviceAddress: String?)

    fun open() : BluetoothGattServer?
    fun addService() : Completable
    fun getHandshakeEvent() : Observable<HandshakeEvent>
}
