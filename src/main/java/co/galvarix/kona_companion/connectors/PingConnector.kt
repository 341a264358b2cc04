/*
 * The contract for receiving a Firebase remote ping event.
 */
package co.galvarix.kona_companion.connectors

import co.galvarix.firebase.FirebaseRemotePingEvent

interface PingConnector {
    fun onEvent(event: FirebaseRemotePingEvent)
}
