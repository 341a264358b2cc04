/*
 * Reads a Source on one background thread and posts what it reads to an EventBus. Each chunk of at
 * most mMaxDataChunkSize bytes becomes a DataEvent. Reading ends on a stop request, at end of
 * stream or on an IOException, and exactly one StoppedEvent is posted after it ends.
 */
package co.galvarix.io;

import java.io.IOException;
import java.util.concurrent.ThreadFactory;

import okio.Buffer;
import okio.Source;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

class ThreadDataReader implements IDataReader {
    private Thread mThread;
    private Source mSource;
    private EventBus mEventBus;
    private long mMaxDataChunkSize = Long.MAX_VALUE;
    /**
     * Volatile because callers set it while the reader thread reads it. It is checked only between
     * reads, so a blocked read delays the stop.
     */
    private volatile boolean mStopRequested = false;

    ThreadDataReader(EventBus eventBus, ThreadFactory threadFactory) {
        mEventBus = eventBus;
        // The thread is created once, so start() works only once; a second call throws
        // IllegalThreadStateException.
        mThread = threadFactory.newThread(new BackgroundRunnable());
    }

    @Override
    public EventBus getEventBus() {
        return mEventBus;
    }

    @Override
    public void setMaximumDataChunkSize(long maxDataChunkSize) {
        mMaxDataChunkSize = maxDataChunkSize;
    }

    @Override
    public void start(Source source) {
        // Assigned before Thread.start(), which makes the value visible to the background thread.
        mSource = source;
        mThread.start();
    }

    @Override
    public void requestStop() {
        mStopRequested = true;
    }

    private class BackgroundRunnable implements Runnable {
        @Override
        public void run() {

            Buffer buffer = new Buffer();

            try {

                while (!mStopRequested && mSource.read(buffer, mMaxDataChunkSize) > 0) {

                    Buffer data = new Buffer();
                    // Copying into a new Buffer gives each event its own bytes and empties the
                    // read buffer for the next pass.
                    data.writeAll(buffer);

                    mEventBus.post(new DataEvent(data));
                }

            } catch (IOException e) {
                Timber.w(e, "Thread stopped due to an exception.");
            }

            // Posted after every exit path except an unchecked exception, carrying whether a stop
            // had been requested.
            mEventBus.post(new StoppedEvent(mStopRequested));
        }
    }
}
