/*
 * Declares one no-argument operation, syncCurrentTime, implemented here by KonaTimeSyncer.
 */
package co.galvarix.kona.time;

public interface IKonaTimeSyncer {
    void syncCurrentTime();
}
