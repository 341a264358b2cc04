/*
 * Schedules reruns of failing tasks. Inside a window that opens at a task's first retry, the task
 * reruns at once on the calling thread. After the window, each rerun is posted to the Handler with
 * a delay that doubles per attempt. Attempt counts persist in SharedPreferences under the task's
 * string resource, so backoff survives process restarts. Window start times live only in memory,
 * keyed by task id.
 */
package co.galvarix.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.SystemClock;
import android.util.SparseLongArray;

import co.galvarix.logger.ILogger;
import co.galvarix.system.ICurrentTimeProvider;

class TaskRetrier implements ITaskRetrier
{

    private static final String PREFS_NAME = "co.galvarix.task.taskretier";
    private static final long ONE_MINUTE = 60 * 1000; // 1 min
    /**
     * Upper bound for any backoff: 24 * 60 * 60,000 = 86,400,000 ms.
     */
    private static final long MAX_DELAY = 24 * 60 * ONE_MINUTE; // 24hrs

    private final ICurrentTimeProvider mTimeProvider;
    /**
     * Start time of each task's immediate-retry window by task id. A missing key reads as 0, which
     * the code treats as no window yet; key 0 holds the shared window of immediateRetry.
     */
    private final SparseLongArray mTimeWindowArray;

    private final Context mContext;
    private final SharedPreferences mPrefs;
    private final Handler mTaskHandler;

    private final ILogger mLogger;

    TaskRetrier( Context context, Handler handler, ICurrentTimeProvider timeProvider, ILogger logger )
    {
        mContext = context;
        mPrefs = mContext.getSharedPreferences( PREFS_NAME, Context.MODE_PRIVATE );
        mTaskHandler = handler;
        mTimeProvider = timeProvider;
        mLogger = logger;

        mTimeWindowArray = new SparseLongArray();
    }

    /**
     * Immediate reruns leave the stored count unchanged. Only a delayed rerun increments it, after
     * the runnable returns, so if the runnable throws the count is not raised. Example: with count
     * 0 and the window elapsed, the rerun is posted with delay 0 and the count becomes 1, so the
     * next delayed rerun waits 2 minutes.
     */
    public void retry( final Runnable runnable, int taskId, long minDelay, long immediateWindow )
    {
        final String taskAbbr = mContext.getString( taskId );
        final int currentRetry = getRetryCount( taskAbbr );
        long timeKey = mTimeWindowArray.get( taskId );
        long nowTime = mTimeProvider.getCurrentTimeMillis();
        // First call for this task opens its window at the current time.
        if ( timeKey == 0 )
        {
            mTimeWindowArray.put( taskId, nowTime );
            timeKey = nowTime;
        }
        if ( nowTime < timeKey + immediateWindow )
        {
            mLogger.log( ILogger.Tag.TASK_RETRIES, taskAbbr + " - Doing immediate retry" );
            runnable.run();

        }
        else
        {
            final long timeDelay = getTimeDelay( currentRetry, minDelay );
            // The original runnable is the token, so removeRetryTask with the same runnable
            // cancels this wrapper. The uptime clock is used, so time spent in deep sleep does not
            // count toward the delay.
            mTaskHandler.postAtTime( new Runnable()
            {
                @Override
                public void run()
                {
                    mLogger.log( ILogger.Tag.TASK_RETRIES, taskAbbr + " - Doing delayed retry" );
                    runnable.run();
                    incRetryCount( taskAbbr, currentRetry );
                }
            }, runnable, SystemClock.uptimeMillis() + timeDelay );

            // Whole seconds by integer division; for example, 120,000 ms logs as 120.
            mLogger.log( ILogger.Tag.TASK_RETRIES, taskAbbr + " - Waiting " + timeDelay / 1000 + " seconds for retry #" + ( currentRetry + 1 ) );
        }
    }

    /**
     * Backoff of 2^currentRetry minutes, raised to at least minDelay and capped at MAX_DELAY.
     * Retry 1 with minDelay 30 s gives 120,000 ms. Retry 3 with minDelay 10 min gives 600,000 ms.
     * Retry 11 gives 2048 minutes, capped to 1440.
     */
    private long getTimeDelay( int currentRetry, long minDelay )
    {
        if ( currentRetry == 0 )
        {
            return 0;
        }

        long retryDelay = (long)( ONE_MINUTE * Math.pow( 2, currentRetry ) );
        return Math.min( MAX_DELAY, Math.max( retryDelay, minDelay ) );
    }


    /**
     * While the shared window under key 0 is open, runs the runnable synchronously and returns
     * false. Once the window has elapsed, returns true without running it. The window opens on the
     * first call and stays until clearImmediateRetryTime.
     */
    public boolean immediateRetry( Runnable runnable, long immediateWindow )
    {
        long timeKey = mTimeWindowArray.get( 0 );
        long nowTime = mTimeProvider.getCurrentTimeMillis();
        if ( timeKey == 0 )
        {
            mTimeWindowArray.put( 0, nowTime );
            timeKey = nowTime;
        }
        if ( nowTime < timeKey + immediateWindow )
        {
            mLogger.log( ILogger.Tag.TASK_RETRIES, "Doing immediate retry" );
            runnable.run();
            return false;
        }
        return true;
    }

    public void clearImmediateRetryTime()
    {
        // Reset window for next time
        mTimeWindowArray.delete( 0 );
        mLogger.log( ILogger.Tag.TASK_RETRIES, "Resetting immediate retry time" );
    }

    /**
     * removeCallbacks drops posts of the runnable itself. removeCallbacksAndMessages drops
     * everything posted with it as token, which covers the wrappers that retry posts. The
     * persisted count is left as is.
     */
    public void removeRetryTask( Runnable runnable )
    {
        mTaskHandler.removeCallbacks( runnable );
        mTaskHandler.removeCallbacksAndMessages( runnable );
        mLogger.log( ILogger.Tag.TASK_RETRIES, "Removed retry task" );
    }

    /**
     * Clears the persisted count and the window, so this task's next retry again starts with
     * immediate reruns and zero delay.
     */
    public void resetRetryCount( int taskId )
    {
        final String taskAbbr = mContext.getString( taskId );
        mPrefs.edit().remove( taskAbbr ).apply();
        mTimeWindowArray.delete( taskId );
        mLogger.log( ILogger.Tag.TASK_RETRIES, taskAbbr + " - Resetting retry count" );
    }

    private int getRetryCount( String taskAbbr )
    {
        return mPrefs.getInt( taskAbbr, 0 );
    }

    private void incRetryCount( String taskAbbr, int currentRetry )
    {
        mPrefs.edit().putInt( taskAbbr, currentRetry + 1 ).apply();
    }

    /**
     * Returns the live array, not a copy, so callers see and can change the retrier's window
     * state.
     */
    SparseLongArray getTimeWindowArray()
    {
        return mTimeWindowArray;
    }
}
