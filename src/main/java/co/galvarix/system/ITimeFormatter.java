/*
 * Converts a millisecond time value into its string form for messages.
 */
package co.galvarix.system;

public interface ITimeFormatter
{
    String format( long time );
}
