package co.galvarix.logger;

import android.support.annotation.Nullable;

/**
 * Single entry point for caught exceptions; implementations must accept a null tag.
 */
public interface IExceptionLogger
{
    /**
     * Log exceptions/errors.
     *
     * @param tag       The identifying tag to log the exception/error to. Can be null.
     * @param message   A custom message to log with the exception.
     * @param throwable Whatever was thrown
     */
    void logException(@Nullable final String tag, final String message, final Throwable throwable);
}
