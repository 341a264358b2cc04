/*
 * Binds IKonaTimeSyncer to a KonaTimeSyncer built from the application context, a formatter, a
 * clock and a message handler.
 */
package co.galvarix.kona.time;

import android.content.Context;

import co.galvarix.dagger.ForApplication;
import co.galvarix.kona.messages.ITimeSyncMessageHandler;
import co.galvarix.system.ICurrentTimeProvider;
import co.galvarix.system.ITimeFormatter;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class KonaTimeModule {

    @Provides
    @Singleton
    IKonaTimeSyncer provideKonaTimeSyncer(@ForApplication Context context, ITimeFormatter timeFormatter, ICurrentTimeProvider timeProvider,
                                          ITimeSyncMessageHandler timeSyncMessageHandler) {
        // Singleton scope matters because the KonaTimeSyncer constructor registers a broadcast
        // receiver, and each extra instance would register another one.
        return new KonaTimeSyncer(context, timeFormatter, timeProvider, timeSyncMessageHandler);
    }
}
