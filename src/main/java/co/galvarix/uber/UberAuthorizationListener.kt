/*
 * Answers external token-refresh requests for the "uber" service by renewing the stored access
 * token and replying through the same message handler. It receives messages only between onStart,
 * which registers it as the handler's listener, and onStop, which unregisters it. A request gets
 * one of three replies. After a successful refresh the reply is SUCCESS with the new tokens. When
 * the refresh call fails it is FAILURE with empty tokens. When the network is unreachable or no
 * refresh token is stored, no result is set. After a refresh call, the reply is sent from
 * IUberClient's callbacks, not from within onMessage.
 */
package co.galvarix.uber

import co.galvarix.blackcoral.BlackCoralExternalAuthorization
import co.galvarix.blackcoral.CompanionExternalAuthorization
import co.galvarix.blackcoral.ServiceAccessToken
import co.galvarix.io.net.IConnectivityStatusProvider
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger
import co.galvarix.logger.ILogger.Tag

import com.uber.sdk.android.core.auth.AccessTokenManager

open class UberAuthorizationListener(
        private val messageHandler: IServiceAuthorizationMessageHandler,
        private val logger: ILogger,
        private val accessTokenManager: AccessTokenManager,
        private val connectivityStatus: IConnectivityStatusProvider,
        private val exceptionLogger: IExceptionLogger,
        private val uberClient: IUberClient
) : IServiceAuthorizationMessageHandler.IExternalAuthorizationListener, IKonaElement {

    private val serviceName = "uber"

    override fun onStart() {
        messageHandler.setExternalAuthorizationListener(this)
    }

    override fun onStop() {
        messageHandler.setExternalAuthorizationListener(null)
    }

    override fun onMessage(externalAuthorizationWrapper: CompanionExternalAuthorization?) {
        // A null wrapper or a missing refresh request gives null, which fails the comparison, so
        // the request is ignored like one for another service.
        val requestedServiceName = externalAuthorizationWrapper?.refreshServiceAccessToken?.serviceName
        if (requestedServiceName != serviceName) {
            return
        }
        logger.log(Tag.THIRD_PARTY_SERVICES, "Received token refresh request for Uber.")
        renewUberAccessToken()
    }

    private fun renewUberAccessToken() {
        val accessToken = accessTokenManager.accessToken
        val refreshToken = accessToken?.refreshToken
        if (connectivityStatus.isNetworkReachable && refreshToken != null) {
            refresh(refreshToken)
        } else {
            sendEmptyMessage()
        }
    }

    private fun refresh(refreshToken: String) {
        uberClient.refreshToken(refreshToken, {
            // The refreshed token is stored before the reply is sent, so the next request
            // refreshes with the new refresh token.
            accessTokenManager.accessToken = it
            sendMessage(it.token, it.refreshToken, true)
        }, {
            exceptionLogger.logException(UberAuthorizationListener::class.java.simpleName, "Failed to refresh uber's token", it)
            sendEmptyMessage(false)
        })
    }

    private fun sendEmptyMessage(obtainedToken: Boolean? = null) {
        sendMessage(obtainedToken = obtainedToken)
    }

    private fun sendMessage(bearerToken: String = "",
                            refreshToken: String = "",
                            obtainedToken: Boolean? = null) {

        val serviceAccessTokenBuilder = ServiceAccessToken.Builder()
        // A null value leaves the result unset. For example, when offline, sendEmptyMessage()
        // passes null, so only the service name and empty tokens are sent.
        obtainedToken?.let {
            serviceAccessTokenBuilder.result = if (it) ServiceAccessToken.Result.SUCCESS else ServiceAccessToken.Result.FAILURE
        }
        // The return value of this chain is discarded, and build() is later called on
        // serviceAccessTokenBuilder itself.
        serviceAccessTokenBuilder
                .serviceName(serviceName)
                .bearerToken(bearerToken)
                .refreshToken(refreshToken)

        val authorization = BlackCoralExternalAuthorization.Builder()
                .serviceAccessToken(serviceAccessTokenBuilder.build())
                .build()

        logger.log(Tag.THIRD_PARTY_SERVICES, "Uber auth message handling")

        messageHandler.send(authorization)
    }
}
