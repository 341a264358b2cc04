/*
 * Retry scheduling contract: per-task retries with backoff, plus one shared immediate-retry window
 * and cancellation.
 */
package co.galvarix.task;

public interface ITaskRetrier
{
    void retry( Runnable runnable, int taskId, long minDelay, long immediateWindow );
    boolean immediateRetry( Runnable runnable, long immediateWindow );
    void clearImmediateRetryTime();
    void removeRetryTask( Runnable runnable );
    void resetRetryCount( int taskId );
}
