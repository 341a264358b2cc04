package co.galvarix.uber

import co.galvarix.cloud.IHostProvider
import co.galvarix.element.BaseElement

import com.uber.sdk.core.auth.Scope
import com.uber.sdk.core.client.SessionConfiguration

/**
 * Placeholders: the Uber app registration (client id and its redirect URI) is not in the sources.
 */
private const val UBER_CLIENT_ID = "YOUR_UBER_CLIENT_ID"
private const val UBER_REDIRECT_URI = "co.galvarix.companion://uber-auth"

/**
 * Only the production cloud talks to Uber's production environment; every other host uses the
 * sandbox.
 */
internal class UberInitializer(
        private val uberSDK: IUberSDK,
        hostProvider: IHostProvider
) : BaseElement(), IUberInitializer {

    override val config: SessionConfiguration = SessionConfiguration.Builder()
            .setClientId(UBER_CLIENT_ID)
            .setRedirectUri(UBER_REDIRECT_URI)
            .setScopes(listOf(Scope.PROFILE, Scope.REQUEST))
            .setEnvironment(
                    if (hostProvider.getHost() == IHostProvider.Host.PRODUCTION) SessionConfiguration.Environment.PRODUCTION
                    else SessionConfiguration.Environment.SANDBOX)
            .build()

    override fun onStart() {
        super.onStart()
        uberSDK.initialize(config)
    }
}
