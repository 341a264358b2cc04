/*
 * Builds and sends the device sync message and keeps the device informed of the companion ID.
 * execute gathers network reachability, account ID, host name, access token, companion ID,
 * calendar access and three user settings into one sendSyncMessage call. It then asks the time
 * syncer to sync the current time. Separately, a subscription on the default EventBus forwards
 * each companion ID change through the state message handler on the main thread.
 */
package co.galvarix.kona_companion.connectors

import co.galvarix.calendar.ICalendarDataProvider
import co.galvarix.cloud.IAccessTokenProvider
import co.galvarix.cloud.IAccountProvider
import co.galvarix.cloud.ICompanionProvider
import co.galvarix.cloud.IHostProvider
import co.galvarix.io.net.IConnectivityStatusProvider
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.KonaConnectedConnector
import co.galvarix.kona.messages.IStateMessageHandler
import co.galvarix.kona.messages.ISyncMessageHandler
import co.galvarix.kona.time.IKonaTimeSyncer
import co.galvarix.kona_companion.settings.ISimpleSettings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

open class SyncConnector(konaDevice: IKonaDevice,
                    private val syncMessageHandler: ISyncMessageHandler,
                    private val stateMessageHandler: IStateMessageHandler,
                    private val connectivityStatusProvider: IConnectivityStatusProvider,
                    private val hostProvider: IHostProvider,
                    private val tokenProvider: IAccessTokenProvider,
                    private val konaTimerSyncer: IKonaTimeSyncer,
                    private val settings: ISimpleSettings,
                    private val accountProvider: IAccountProvider,
                    private val companionProvider: ICompanionProvider,
                    private val calendarDataProvider: ICalendarDataProvider) : KonaConnectedConnector(konaDevice) {


    init {
        setEventBusSubscriber(EventBus.getDefault(), this)
    }

    override fun execute() {
        // Account ID and host name are passed as null when no account or host is available. The
        // access token is requested again on each call.
        syncMessageHandler.sendSyncMessage(
                connectivityStatusProvider.isNetworkReachable,
                accountProvider.account?.accountId,
                hostProvider.host?.name,
                tokenProvider.getAccessToken(),
                companionProvider.companionId,
                settings.soundOnClick,
                settings.imperialUnits,
                calendarDataProvider.isCalendarAccessEnabled(),
                settings.automaticDrivingDetection)

        // The time sync runs after the sync message is sent, on every execute.
        konaTimerSyncer.syncCurrentTime()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCompanionIdChanged(event: ICompanionProvider.CompanionIdChangedEvent) {
        // Sends the provider's current ID rather than any value carried by the event.
        stateMessageHandler.reportCompanionId(companionProvider.companionId)
    }

}
