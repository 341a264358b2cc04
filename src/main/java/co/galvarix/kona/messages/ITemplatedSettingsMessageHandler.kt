/*
 * Contract for exchanging templated settings: BlackCoralTemplatedSettings are sent out, and
 * incoming CompanionTemplatedSettings reach the listener registered through the nullable setter.
 */
package co.galvarix.kona.messages

import co.galvarix.blackcoral.BlackCoralTemplatedSettings
import co.galvarix.blackcoral.CompanionTemplatedSettings

interface ITemplatedSettingsMessageHandler {
    interface ITemplatedSettingsMessageListener {
        fun onMessage(message: CompanionTemplatedSettings)
    }

    fun setTemplatedSettingsMessageListener(templatedSettingsMessageListener: ITemplatedSettingsMessageListener?)

    fun sendTemplatedSettings(templatedSettings: BlackCoralTemplatedSettings)
}
