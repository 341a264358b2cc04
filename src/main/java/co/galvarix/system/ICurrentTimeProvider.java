/*
 * Source of the current time and time zone, so callers can substitute a clock.
 */
package co.galvarix.system;

import java.util.TimeZone;

public interface ICurrentTimeProvider
{
    long getCurrentTimeMillis();
    TimeZone getTimezone();
}
