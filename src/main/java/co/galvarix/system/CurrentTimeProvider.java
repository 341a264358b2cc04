/*
 * Supplies the system wall-clock time in epoch milliseconds and the device's default time zone,
 * both read fresh on each call.
 */
package co.galvarix.system;

import java.util.TimeZone;

public class CurrentTimeProvider implements ICurrentTimeProvider
{

    @Override
    public long getCurrentTimeMillis()
    {
        return System.currentTimeMillis();
    }

    @Override
    public TimeZone getTimezone()
    {
        return TimeZone.getDefault();
    }
}
