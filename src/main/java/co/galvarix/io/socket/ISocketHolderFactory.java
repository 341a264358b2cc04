/*
 * Contract for wrapping a socket under an identifier, with a logger for its failures.
 */
package co.galvarix.io.socket;

import co.galvarix.logger.IExceptionLogger;

import java.net.Socket;

public interface ISocketHolderFactory {

    ISocketHolder createSocketHolder(int identifier, Socket socket, IExceptionLogger exceptionLogger);
}
