/*
 * Sends buffers and reports received data, failures and connection close to one registered
 * listener.
 */
package co.galvarix.io;

import java.io.IOException;

import okio.Buffer;

public interface IDataTransmitter {
    void setDataListener(DataListener listener);
    void sendData(Buffer data) throws IOException;

    interface DataListener {
        void onDataReceived(Buffer data);
        void onFailureReceivingData(Throwable error);
        void onConnectionClosed();
    }
}
