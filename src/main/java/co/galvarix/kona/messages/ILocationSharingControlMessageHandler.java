/*
 * Carries location sharing control in both directions: send takes a BlackCoral-side message, and
 * the registered listener receives the Companion-side messages that come back.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoralLocationSharingControl;
import co.galvarix.blackcoral.CompanionLocationSharingControl;

public interface ILocationSharingControlMessageHandler {
    void setLocationSharingControlMessageListener(ILocationSharingControlMessageListener listener);
    void send(BlackCoralLocationSharingControl blackCoralGlympseStatus);

    interface ILocationSharingControlMessageListener {
        void onMessage(CompanionLocationSharingControl glympseControl);
    }
}
