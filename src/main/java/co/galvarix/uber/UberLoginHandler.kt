package co.galvarix.uber

import co.galvarix.blackcoral.BlackCoralExternalAuthorization
import co.galvarix.blackcoral.ServiceAccessToken
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler
import co.galvarix.logger.ILogger

import com.uber.sdk.android.core.auth.AuthenticationError
import com.uber.sdk.android.core.auth.LoginCallback
import com.uber.sdk.core.auth.AccessToken

import org.greenrobot.eventbus.EventBus

/**
 * Answers the Uber login button. The SDK has already stored a new token in its AccessTokenManager;
 * the token goes on to the glasses and the UI hears of the change on the default bus. A login that
 * ends without a token is reported as failed; a cancelled one changes nothing.
 */
class UberLoginHandler(private val messageHandler: IServiceAuthorizationMessageHandler,
                       private val logger: ILogger) : LoginCallback {

    override fun onLoginSuccess(accessToken: AccessToken) {
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Uber login successful.")
        val serviceAccessToken = ServiceAccessToken.Builder()
                .serviceName(UBER_SERVICE_NAME)
                .bearerToken(accessToken.token)
                .refreshToken(accessToken.refreshToken ?: "")
                .result(ServiceAccessToken.Result.SUCCESS)
                .build()
        messageHandler.send(BlackCoralExternalAuthorization.Builder()
                .serviceAccessToken(serviceAccessToken)
                .build())
        EventBus.getDefault().post(UberAuthChangedEvent(true))
    }

    override fun onLoginError(error: AuthenticationError) {
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Uber login failed: $error")
        EventBus.getDefault().post(UberLoginFailedEvent())
    }

    override fun onAuthorizationCodeReceived(authorizationCode: String) {
        // The session asks for a token, not a code; a code alone gives the glasses nothing to use.
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Uber login returned an authorization code instead of a token.")
        EventBus.getDefault().post(UberLoginFailedEvent())
    }

    override fun onLoginCancel() {
        logger.log(ILogger.Tag.THIRD_PARTY_SERVICES, "Uber login cancelled.")
    }
}
