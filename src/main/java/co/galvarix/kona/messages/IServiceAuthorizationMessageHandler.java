/*
 * Carries external authorization both ways: send delivers a BlackCoralExternalAuthorization, and
 * the registered listener receives each CompanionExternalAuthorization that comes back.
 */
package co.galvarix.kona.messages;

import co.galvarix.blackcoral.BlackCoralExternalAuthorization;
import co.galvarix.blackcoral.CompanionExternalAuthorization;

public interface IServiceAuthorizationMessageHandler {
    interface IExternalAuthorizationListener {
        void onMessage(CompanionExternalAuthorization externalAuthorization);
    }

    void setExternalAuthorizationListener(IExternalAuthorizationListener listener);
    void send(BlackCoralExternalAuthorization blackCoralExternalAuthorization);
}
