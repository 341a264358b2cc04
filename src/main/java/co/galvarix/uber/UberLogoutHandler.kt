/*
 * Signs the user out of Uber by dropping the locally stored access token and posting an
 * UberAuthChangedEvent(false) on the default EventBus. It then sends a revoke-authorization
 * message for the "uber" service through the message handler and logs success. Nothing is checked
 * or awaited between steps.
 */
package co.galvarix.uber

import co.galvarix.blackcoral.BlackCoralExternalAuthorization
import co.galvarix.blackcoral.RevokeAuthorization
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler
import co.galvarix.logger.ILogger
import com.uber.sdk.android.core.auth.AccessTokenManager
import org.greenrobot.eventbus.EventBus

class UberLogoutHandler(private val messageHandler: IServiceAuthorizationMessageHandler,
                        private val accessTokenManager: AccessTokenManager, private val logger: ILogger) : IUberLogoutHandler {

    override fun logout(){
        accessTokenManager.removeAccessToken()
        EventBus.getDefault().post(UberAuthChangedEvent(false))

        val blackCoralExternalAuthorization = BlackCoralExternalAuthorization.Builder()
                .revokeAuthorization(RevokeAuthorization.Builder().serviceName("uber").build()).build()
        messageHandler.send(blackCoralExternalAuthorization)

        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Uber logout successful.")
    }

}
