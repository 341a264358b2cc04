/*
 * Binds the Uber integration into the Dagger graph. The SDK wrapper, the initializer, the login
 * and logout handlers and the AccessTokenManager are singletons, so the logout handler and every
 * authorization listener share one token store built on the application context. The initializer
 * also joins the set of app elements, and the authorization listener joins the set of Kona
 * elements. The client and the listener are unscoped, so they are built anew on each request.
 */
package co.galvarix.uber

import android.content.Context

import co.galvarix.cloud.IHostProvider
import co.galvarix.dagger.ForApplication
import co.galvarix.io.net.IConnectivityStatusProvider
import co.galvarix.kona.IKonaElement
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler
import co.galvarix.kona_companion.IAppElement
import co.galvarix.logger.IExceptionLogger
import co.galvarix.logger.ILogger

import com.uber.sdk.android.core.auth.AccessTokenManager
import com.uber.sdk.android.core.auth.LoginCallback

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import javax.inject.Singleton

@Module
open class UberModule {

    @Provides
    @Singleton
    fun provideUberSDK(): IUberSDK = UberSdkProxy()

    @Provides
    @Singleton
    fun provideUberInitializer(uberSDK: IUberSDK, hostProvider: IHostProvider): IUberInitializer =
            UberInitializer(uberSDK, hostProvider)

    /**
     * Unscoped, but it returns the singleton initializer, so the app-element set holds that same
     * instance.
     */
    @Provides
    @IntoSet
    fun provideUberInitializerElement(uberInitializer: IUberInitializer): IAppElement = uberInitializer

    /**
     * Unscoped: each injection gets a new client around the one shared initializer.
     */
    @Provides
    fun provideUberClient(uberInitializer: IUberInitializer): IUberClient = UberClient(uberInitializer)

    @Provides
    @IntoSet
    fun provideUberAuthorizationListener(messageHandler: IServiceAuthorizationMessageHandler,
                                         logger: ILogger,
                                         accessTokenManager: AccessTokenManager,
                                         connectivityStatus: IConnectivityStatusProvider,
                                         exceptionLogger: IExceptionLogger,
                                         uberClient: IUberClient): IKonaElement =
            UberAuthorizationListener(messageHandler, logger, accessTokenManager, connectivityStatus, exceptionLogger, uberClient)

    /**
     * Bound under the SDK's LoginCallback type, so whatever injects a LoginCallback receives this
     * handler.
     */
    @Provides
    @Singleton
    fun provideUberLoginHandler(messageHandler: IServiceAuthorizationMessageHandler, logger: ILogger): LoginCallback =
            UberLoginHandler(messageHandler, logger)

    @Provides
    @Singleton
    fun provideAccessTokenManager(@ForApplication context: Context): AccessTokenManager = AccessTokenManager(context)

    @Provides
    @Singleton
    fun provideUberLogoutHandler(messageHandler: IServiceAuthorizationMessageHandler,
                                 accessTokenManager: AccessTokenManager,
                                 logger: ILogger): IUberLogoutHandler =
            UberLogoutHandler(messageHandler, accessTokenManager, logger)
}
