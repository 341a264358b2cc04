/*
 * Contract for a two-way channel: send takes a BlackCoral message and an optional Buffer, and
 * incoming Companion messages always arrive with a payload.
 */
package co.galvarix.kona.messages

import co.galvarix.blackcoral.BlackCoral
import co.galvarix.blackcoral.Companion
import okio.Buffer

interface IFlutterMessageHandler {
    fun setFlutterMessageListener(listener: IFlutterMessageListener?)

    fun send(message: BlackCoral, payloadData: Buffer?)

    interface IFlutterMessageListener {
        fun onMessage(message: Companion, payloadData: Buffer)
    }
}
