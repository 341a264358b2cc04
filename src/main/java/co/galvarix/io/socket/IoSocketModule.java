/*
 * Dagger module that binds each socket interface to its package-private implementation. The holder
 * factory gets the executor qualified as "singleThread".
 */
package co.galvarix.io.socket;

import co.galvarix.io.IDataReader;

import dagger.Provides;

import java.util.concurrent.Executor;

import javax.inject.Named;
import javax.inject.Provider;

@dagger.Module
public class IoSocketModule {

    @Provides
    ISocketFactory provideSocketFactory() {
        return new SocketFactory();
    }

    @Provides
    ISocketAddressFactory provideSocketAddressFactory() {
        return new SocketAddressFactory();
    }

    /**
     * The data reader comes in as a Provider, so each holder can ask for its own reader when it
     * connects.
     */
    @Provides
    ISocketHolderFactory provideSocketHolderFactory(
            ISocketAddressFactory socketAddressFactory, @Named("singleThread") Executor executor, Provider<IDataReader> dataReaderProvider) {
        return new SocketHolderFactory(socketAddressFactory, executor, dataReaderProvider);
    }
}
