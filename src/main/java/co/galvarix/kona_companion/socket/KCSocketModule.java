/*
 * Dagger module that builds one socket manager and also adds it to the IKonaElement set. The same
 * instance therefore both serves socket requests and takes part in whatever consumes that set.
 */
package co.galvarix.kona_companion.socket;

import android.os.AsyncTask;

import co.galvarix.io.net.IHostResolver;
import co.galvarix.io.socket.ISocketFactory;
import co.galvarix.io.socket.ISocketHolderFactory;
import co.galvarix.kona.IKonaElement;
import co.galvarix.kona.messages.ISocketMessageHandler;
import co.galvarix.logger.IExceptionLogger;

import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoSet;

import javax.inject.Singleton;

@Module
public class KCSocketModule {
    @Provides
    @Singleton
    ISocketManager provideSocketManager(ISocketMessageHandler socketMessageHandler,
                                        ISocketHolderFactory socketHolderFactory,
                                        ISocketFactory socketFactory,
                                        IHostResolver hostResolver,
                                        IExceptionLogger exceptionLogger) {
        // Host lookups run on AsyncTask.THREAD_POOL_EXECUTOR, the shared pool, rather than on an
        // executor of their own.
        return new SocketManager(socketMessageHandler, socketHolderFactory,
                socketFactory, hostResolver, AsyncTask.THREAD_POOL_EXECUTOR, exceptionLogger);
    }

    @Provides
    @IntoSet
    IKonaElement provideSocketManagerElement(ISocketManager socketManager) {
        // Returns the same scoped instance, so the set entry and the ISocketManager binding are
        // one object.
        return socketManager;
    }
}
