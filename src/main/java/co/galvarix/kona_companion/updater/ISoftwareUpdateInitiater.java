package co.galvarix.kona_companion.updater;

import android.net.Uri;

/**
 * Extends the clearer, so any holder that can set an update can also clear it. Bound to the
 * SoftwareUpdater singleton.
 */
public interface ISoftwareUpdateInitiater extends ISoftwareUpdateClearer {
    /**
     * Set the available software update from the given data.
     *
     * @param sourceUri    - url of the update's file for download
     * @param releaseNotes - any text to display on UI
     */
    void setAvailableUpdate(final Uri sourceUri, final String version, final String releaseNotes,
                            final String updateRequirement, final String baseSoftwareVersion);
}
