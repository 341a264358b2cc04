/*
 * Creates socket holders, passing each one the shared address factory, executor and data reader
 * provider. Every holder therefore runs its connects and writes on the same executor, and each can
 * get its own reader from the provider. The caller supplies the per-connection identifier, the
 * socket and the exception logger.
 */
package co.galvarix.io.socket;

import co.galvarix.io.IDataReader;
import co.galvarix.logger.IExceptionLogger;

import java.net.Socket;
import java.util.concurrent.Executor;

import javax.inject.Provider;

class SocketHolderFactory implements ISocketHolderFactory {

    private final ISocketAddressFactory mSocketAddressFactory;
    private final Provider<IDataReader> mDataReaderProvider;
    private final Executor mExecutor;

    SocketHolderFactory(
            ISocketAddressFactory socketAddressFactory, Executor executor, Provider<IDataReader> dataReaderProvider) {
        mSocketAddressFactory = socketAddressFactory;
        mExecutor = executor;
        mDataReaderProvider = dataReaderProvider;
    }

    /**
     * Returns a new holder on every call, even when an identifier repeats.
     */
    @Override
    public ISocketHolder createSocketHolder(int identifier, Socket socket, IExceptionLogger exceptionLogger) {
        return new SocketHolder(
                mSocketAddressFactory, mExecutor, mDataReaderProvider, identifier, socket, exceptionLogger);
    }
}
