/*
 * Wraps an Okio sink so that writes and flushes run on an executor and callers do not wait on the
 * delegate. Delegate failures never reach the caller. They are logged under TAG and passed to an
 * optional ExceptionListener, which is read when each task runs, not when it is queued.
 */
package co.galvarix.io;

import co.galvarix.logger.IExceptionLogger;

import java.io.IOException;
import java.util.concurrent.Executor;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public class ExecutorSink extends ForwardingSink {

    private static final String TAG = "ExecutorSink";

    public interface ExceptionListener {
        void onWriteException(Exception exception);
        void onFlushException(Exception exception);
    }
    private final Executor mExecutor;
    private final IExceptionLogger mExceptionLogger;
    private ExceptionListener mExceptionListener;

    public ExecutorSink(Sink delegate, Executor executor, IExceptionLogger logger) {
        super(delegate);

        if (executor == null) {
            throw new IllegalArgumentException("executor == null");
        }

        mExecutor = executor;
        mExceptionLogger = logger;
    }

    public void setExceptionListener(ExceptionListener listener) {
        mExceptionListener = listener;
    }

    @Override
    public void write(final Buffer source, long byteCount) throws IOException {
        // Moves the bytes out of the caller's buffer right away, because the caller may reuse or
        // clear source before the queued task runs.
        final Buffer localSource = new Buffer();
        localSource.write(source, byteCount);

        mExecutor.execute(() -> {
            try {
                delegate().write(localSource, localSource.size());
            } catch (Exception e) {
                mExceptionLogger.logException(TAG, "Failed to write to sink", e);
                if (mExceptionListener != null) {
                    mExceptionListener.onWriteException(e);
                }
            }
        });
    }

    @Override
    public void flush() throws IOException {
        // Runs after earlier writes only if the executor keeps submission order, as a
        // single-thread executor does.
        mExecutor.execute(() -> {
            try {
                delegate().flush();
            } catch (Exception e) {
                mExceptionLogger.logException(TAG, "Failed to flush sink", e);
                if (mExceptionListener != null) {
                    mExceptionListener.onFlushException(e);
                }
            }
        });
    }
}
