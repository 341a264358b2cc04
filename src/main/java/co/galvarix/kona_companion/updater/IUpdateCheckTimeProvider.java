/*
 * Reports the time of the previous update check as a long.
 */
package co.galvarix.kona_companion.updater;

public interface IUpdateCheckTimeProvider {
    long getPreviousUpdateCheckTime();
}
