/*
 * Lets a caller discard the update that is currently marked as available.
 */
package co.galvarix.kona_companion.updater;

public interface ISoftwareUpdateClearer {
    void clearAvailableUpdate();
}
