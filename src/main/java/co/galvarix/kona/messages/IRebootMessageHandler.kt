/*
 * Contract for registering, or clearing with null, a listener for IntentionalReboot messages.
 */
package co.galvarix.kona.messages

import co.galvarix.blackcoral.IntentionalReboot

interface IRebootMessageHandler {
    interface IRebootMessageListener {
        fun onMessage(message: IntentionalReboot)
    }

    fun setRebootMessageListener(rebootMessageListener: IRebootMessageListener?)
}
