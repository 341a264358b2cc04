/*
 * Reads a Source in the background and reports to an EventBus: a DataEvent for each chunk read,
 * then a StoppedEvent.
 */
package co.galvarix.io;

import okio.Buffer;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

public interface IDataReader {
    void start(Source source);
    void setMaximumDataChunkSize(long size);
    void requestStop();
    EventBus getEventBus();

    class DataEvent {
        public final Buffer data;

        public DataEvent(Buffer data) {
            this.data = data;
        }
    }

    class StoppedEvent {
        /**
         * Tells subscribers whether a stop request was set when reading ended.
         */
        public final boolean wasRequested;

        public StoppedEvent(boolean requested) {
            this.wasRequested = requested;
        }
    }
}
