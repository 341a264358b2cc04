/*
 * Dagger bindings for the Pilgrim feature: a single SDK wrapper, a single notification handler
 * built with the logger, and a single PilgrimManager assembled from those plus account, location,
 * host and logging collaborators. The manager is also added to the set of IAppElement entries, so
 * it is included wherever that set is injected.
 */
package co.galvarix.pilgrim;

import android.content.Context;

import co.galvarix.cloud.IAccountAuthenticationState;
import co.galvarix.cloud.IAccountProvider;
import co.galvarix.cloud.IHostProvider;
import co.galvarix.dagger.ForApplication;
import co.galvarix.kona_companion.IAppElement;
import co.galvarix.location.ILocationAccessChecker;
import co.galvarix.logger.ILogger;

import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@dagger.Module
public class PilgrimModule {

    @Provides
    @Singleton
    IPilgrimSdk providePilgrimSdkProxy() {
        return new PilgrimSdkProxy();
    }

    @Provides
    @Singleton
    IPilgrimManager providePilgrimManager(@ForApplication Context context,
                                          PilgrimSdkNotificationHandler callback,
                                          IPilgrimSdk pilgrimSdk,
                                          IAccountAuthenticationState accountAuthenticationState,
                                          ILocationAccessChecker locationAccessChecker,
                                          IAccountProvider accountProvider,
                                          ILogger verboseLogger,
                                          IHostProvider hostProvider) {

        return new PilgrimManager(
                context,
                callback,
                pilgrimSdk,
                accountAuthenticationState,
                locationAccessChecker,
                accountProvider,
                verboseLogger,
                hostProvider);
    }

    @Provides
    @Singleton
    PilgrimSdkNotificationHandler providePilgrimSdkNotificationCallback(ILogger logger) {
        return new PilgrimSdkNotificationHandler(logger);
    }

    @Provides
    @IntoSet
    IAppElement providePilgrimManagerElement(IPilgrimManager pilgrimManager) {
        return pilgrimManager;
    }
}
