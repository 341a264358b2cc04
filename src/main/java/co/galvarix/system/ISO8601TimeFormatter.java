package co.galvarix.system;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats epoch milliseconds as ISO 8601 in UTC with milliseconds, e.g. 2019-03-01T17:05:09.042Z.
 */
class ISO8601TimeFormatter implements ITimeFormatter
{
    private static final String PATTERN = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'";

    /**
     * A new SimpleDateFormat per call: the formatter is a singleton used from several threads, and
     * SimpleDateFormat is not thread-safe.
     */
    @Override
    public String format( long time )
    {
        SimpleDateFormat dateFormat = new SimpleDateFormat( PATTERN, Locale.US );
        dateFormat.setTimeZone( TimeZone.getTimeZone( "UTC" ) );
        return dateFormat.format( new Date( time ) );
    }
}
