/*
 * Dagger module that builds the app's connectors and gathers them into two multibound sets, one of
 * IAppElement and one of IKonaElement, which other code can inject whole. Most providers are
 * unscoped @IntoSet methods that construct one connector from injected dependencies.
 * FirebaseRemotePingConnector and TroubleshootingConnector are instead provided as @Singleton and
 * added to the IKonaElement set by separate pass-through methods. As a result the set member, any
 * direct injection and the PingConnector binding all share one instance. Two connectors receive
 * AsyncTask's shared thread pool as their executor.
 */
package co.galvarix.kona_companion.connectors;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import co.galvarix.alexa.IAlexaAuthState;
import co.galvarix.analytics.IAnalyticsManager;
import co.galvarix.calendar.ICalendarDataProvider;
import co.galvarix.cloud.IAccessTokenClaimsProvider;
import co.galvarix.cloud.IAccessTokenProvider;
import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IAccountStore;
import co.galvarix.cloud.ICompanionProvider;
import co.galvarix.cloud.ICompanionStore;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.dagger.ForApplication;
import co.galvarix.firebase.IFirebaseTokenManager;
import co.galvarix.io.net.IConnectivityStatusProvider;
import co.galvarix.kona.IKonaDevice;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.input.IInputDeviceManager;
import co.galvarix.kona.messages.ICalendarMessageHandler;
import co.galvarix.kona.messages.IRebootMessageHandler;
import co.galvarix.kona.messages.IRemotePingMessageHandler;
import co.galvarix.kona.messages.ISmsMessageHandler;
import co.galvarix.kona.messages.IStateMessageHandler;
import co.galvarix.kona.messages.ISyncMessageHandler;
import co.galvarix.kona.messages.IWebMessageHandler;
import co.galvarix.kona.time.IKonaTimeSyncer;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.kona_companion.controllers.ICompanionRequestController;
import co.galvarix.kona_companion.controllers.IRefreshTokensRequestController;
import co.galvarix.kona_companion.notifications.IAppNotificationFilterClearer;
import co.galvarix.kona_companion.pairing.IPairingProfileManager;
import co.galvarix.kona_companion.repository.IDeviceStateRepository;
import co.galvarix.kona_companion.settings.ISettingsSyncer;
import co.galvarix.kona_companion.settings.ISimpleSettings;
import co.galvarix.kona_companion.sms.SmsSenderDispatcher;
import co.galvarix.kona_companion.socket.ISocketManager;
import co.galvarix.kona_companion.updater.ISoftwareUpdateClearer;
import co.galvarix.kona_companion.updater.ISoftwareUpdater;
import co.galvarix.logger.ICrashlyticsInfoLogger;
import co.galvarix.logger.IExceptionLogger;
import co.galvarix.logger.IInstabugInfoLogger;
import co.galvarix.logger.ILogger;
import co.galvarix.navigation.INavigationManager;
import co.galvarix.system.ITimeFormatter;
import co.galvarix.uber.IUberLogoutHandler;
import co.galvarix.util.RebootTimerKeeper;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Named;
import javax.inject.Singleton;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state; each method only passes its parameters to a constructor. The constructors of the
 * connectors in this package are package-private, so the module has to stay in this package.
 */
@dagger.Module
public class KCConnectorsModule
{
    @Provides
    @IntoSet
    IAppElement provideSaveSettingsConnector(final SharedPreferences sharedPrefs,
                                             final ISettingsSyncer settingsSyncer)
    {
        return new SaveSettingsConnector(sharedPrefs, settingsSyncer);
    }

    /**
     * Also takes an ISettingsSyncer; whether this and the save connector share one syncer depends
     * on how that type is bound.
     */
    @Provides
    @IntoSet
    IAppElement provideLoadSettingsConnector(final IAccountAuthenticationState accountAuthenticationState,
                                             final ISettingsSyncer settingsSyncer)
    {
        return new LoadSettingsConnector(accountAuthenticationState, settingsSyncer);
    }

    /**
     * AccountIdRecordingConnector subscribes and pushes the current account to both loggers inside
     * its constructor, so building it is enough to make it active.
     */
    @Provides
    @IntoSet
    IAppElement provideAccountIdRecordingConnector(final IAccountProvider accountProvider,
                                                   final ICrashlyticsInfoLogger crashlyticsInfoLogger,
                                                   final IInstabugInfoLogger instabugInfoLogger)
    {
        return new AccountIdRecordingConnector(accountProvider, crashlyticsInfoLogger, instabugInfoLogger);
    }

    @Provides
    @IntoSet
    IAppElement provideLogoutConnector(final IAccountAuthenticationState accountAuthenticationState,
                                       final IFirebaseTokenManager firebaseTokenManager,
                                       final ICompanionStore companionStore,
                                       final ISoftwareUpdateClearer softwareUpdateClearer,
                                       final IExceptionLogger exceptionLogger,
                                       final IAppNotificationFilterClearer notificationFilterClearer,
                                       final IAlexaAuthState alexaAuthState,
                                       final INavigationManager navigationManager,
                                       final SharedPreferences sharedPrefs,
                                       @ForApplication final Context context,
                                       final IUberLogoutHandler uberLogoutHandler,
                                       final IAccessTokenClaimsProvider accessTokenClaimsProvider)
    {
        // AsyncTask.THREAD_POOL_EXECUTOR is the platform's process-wide pool, so background work
        // from the logout connector shares threads with every other user of that pool.
        return new LogoutConnector(accountAuthenticationState, firebaseTokenManager,
                AsyncTask.THREAD_POOL_EXECUTOR, companionStore, softwareUpdateClearer,
                exceptionLogger, notificationFilterClearer, alexaAuthState, navigationManager,
                sharedPrefs, context, uberLogoutHandler, accessTokenClaimsProvider);
    }

    /**
     * Receives the same IAnalyticsManager binding that is also given to the analytics connector
     * further down.
     */
    @Provides
    @IntoSet
    IAppElement providePairingProfileConnector(@ForApplication final Context applicationContext,
                                               final IKonaDevice konaDevice,
                                               final IPairingProfileManager pairingProfileManager,
                                               final IAnalyticsManager analyticsManager)
    {
        return new PairingProfileConnector(applicationContext, konaDevice, pairingProfileManager, analyticsManager);
    }

    @Provides
    @IntoSet
    IKonaElement provideCompanionRegistrationConnector(final ICompanionRequestController companionRequestController,
                                                       @Named("firebase") final EventBus firebaseEventBus)
    {
        return new CompanionRegistrationConnector(companionRequestController, firebaseEventBus);
    }

    @Provides
    @Singleton
    FirebaseRemotePingConnector provideFirebaseRemotePingConnector(final IRemotePingMessageHandler remotePingMessageHandler,
                                                                   final IAccountAuthenticationState accountAuthenticationState,
                                                                   final ISoftwareUpdater softwareUpdater,
                                                                   final ILogger logger,
                                                                   final IExceptionLogger exceptionLogger)
    {
        return new FirebaseRemotePingConnector(remotePingMessageHandler, accountAuthenticationState,
                                               softwareUpdater, logger, exceptionLogger);
    }

    /**
     * This connector only pushes a token when the provider posts a change event, not at
     * construction.
     */
    @Provides
    @IntoSet
    IKonaElement provideAuthTokenConnector(final IAccessTokenProvider accessTokenProvider,
                                           final IWebMessageHandler webMessageHandler)
    {
        return new AuthTokenConnector(accessTokenProvider, webMessageHandler);
    }

    /**
     * Shares the IWebMessageHandler binding with the token, cloud and token refresh connectors.
     */
    @Provides
    @IntoSet
    IKonaElement provideConnectivityConnector(final IConnectivityStatusProvider connectivityStatusProvider,
                                              final IWebMessageHandler webMessageHandler)
    {
        return new ConnectivityConnector(connectivityStatusProvider, webMessageHandler);
    }

    @Provides
    @IntoSet
    IKonaElement provideKonaSocketConnector(final IKonaDevice konaDevice,
                                            final ISocketManager socketManager)
    {
        return new KonaSocketConnector(konaDevice, socketManager);
    }

    /**
     * Eleven dependencies are passed positionally to SyncConnector, so the argument order here
     * must follow its constructor's parameter order.
     */
    @Provides
    @IntoSet
    IKonaElement provideSyncConnector(final IKonaDevice konaDevice,
                                      final ISyncMessageHandler syncMessageHandler,
                                      final IStateMessageHandler stateMessageHandler,
                                      final IConnectivityStatusProvider connectivityStatusProvider,
                                      final IHostProvider hostProvider,
                                      final IAccessTokenProvider accessTokenProvider,
                                      final IKonaTimeSyncer konaTimeSyncer,
                                      final ISimpleSettings simpleSettings,
                                      final IAccountProvider accountProvider,
                                      final ICompanionProvider companionProvider,
                                      final ICalendarDataProvider calendarDataProvider)
    {
        return new SyncConnector(konaDevice, syncMessageHandler, stateMessageHandler,
                connectivityStatusProvider, hostProvider, accessTokenProvider,
                konaTimeSyncer, simpleSettings, accountProvider, companionProvider,
                calendarDataProvider);
    }

    /**
     * Because a host change makes this connector clear the injected account store, a host switch
     * also drops the stored account.
     */
    @Provides
    @IntoSet
    IKonaElement provideCloudConnector(final IHostProvider hostProvider,
                                       final IWebMessageHandler webMessageHandler,
                                       final IAccountStore accountStore)
    {
        return new CloudConnector(hostProvider, webMessageHandler, accountStore);
    }

    /**
     * Receives the same logger interfaces as the account recording connector, together with the
     * device and input device manager.
     */
    @Provides
    @IntoSet
    IKonaElement provideKonaInfoRecordingConnector(final IKonaDevice konaDevice,
                                                   final ICrashlyticsInfoLogger crashlyticsInfoLogger,
                                                   final IInstabugInfoLogger instabugInfoLogger,
                                                   final IInputDeviceManager inputDeviceManager)
    {
        return new KonaInfoRecordingConnector(konaDevice, crashlyticsInfoLogger, instabugInfoLogger, inputDeviceManager);
    }

    /**
     * Gets the same shared AsyncTask pool as the logout connector.
     */
    @Provides
    @IntoSet
    IKonaElement provideTokenRefreshConnector(final IWebMessageHandler webMessageHandler,
                                              final IRefreshTokensRequestController refreshTokensRequestController)
    {
        return new TokenRefreshConnector(webMessageHandler, refreshTokensRequestController, AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Calendar updates for this connector start and stop with the element's onStart and onStop.
     */
    @Provides
    @IntoSet
    IKonaElement provideCalendarConnector(final ICalendarDataProvider calendarDataProvider,
                                          final ICalendarMessageHandler messageHandler,
                                          final ITimeFormatter timeFormatter,
                                          final IKonaDevice konaDevice)
    {
        return new CalendarConnector(calendarDataProvider, messageHandler, timeFormatter, konaDevice);
    }

    /**
     * The application context and the SMS dispatcher are handed straight to SmsSenderConnector.
     */
    @Provides
    @IntoSet
    IKonaElement provideSmsSenderConnector(@ForApplication final Context applicationContext,
                                           final ISmsMessageHandler messageHandler,
                                           final SmsSenderDispatcher smsSenderDispatcher)
    {
        return new SmsSenderConnector(applicationContext, messageHandler, smsSenderDispatcher);
    }

    @Provides
    @IntoSet
    IKonaElement provideAnalyticsConnector(@ForApplication final Context applicationContext,
                                           final IKonaDevice konaDevice,
                                           final IAnalyticsManager analyticsManager)
    {
        return new AnalyticsConnector(applicationContext, konaDevice, analyticsManager);
    }

    /**
     * Scoped like the ping connector, so the set member and any direct injection of
     * TroubleshootingConnector share one instance.
     */
    @Provides
    @Singleton
    TroubleshootingConnector provideTroubleshootingConnector(final IDeviceStateRepository deviceStateRepository,
                                                             final IKonaDevice konaDevice,
                                                             final IRebootMessageHandler rebootMessageHandler,
                                                             final ILogger logger,
                                                             final RebootTimerKeeper rebootTimerKeeper)
    {
        return new TroubleshootingConnector(deviceStateRepository, konaDevice, rebootMessageHandler, logger, rebootTimerKeeper);
    }

    /**
     * The method itself is unscoped, but it only returns the injected singleton, so no second ping
     * connector is ever created for the set.
     */
    @Provides
    @IntoSet
    IKonaElement provideFirebaseRemotePingConnectorIKonaElement(FirebaseRemotePingConnector connector)
    {
        return connector;
    }

    @Provides
    PingConnector providePingConnector(FirebaseRemotePingConnector connector)
    {
        return connector;
    }

    /**
     * Adds the troubleshooting singleton to Set<IKonaElement> in the same way the ping connector
     * is added above.
     */
    @Provides
    @IntoSet
    IKonaElement provideTroubleshootingConnectorKonaElement(TroubleshootingConnector connector)
    {
        return connector;
    }
}
