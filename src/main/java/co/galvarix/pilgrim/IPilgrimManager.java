package co.galvarix.pilgrim;

import co.galvarix.kona_companion.IAppElement;

/**
 * App element that starts location monitoring through the Pilgrim SDK and can fire test visits.
 */
public interface IPilgrimManager extends IAppElement {
    /**
     *  Starts the Pilgrim SDK to monitor user's location
     */
    void startMonitoring();

    /**
     * Sends a test visit notification through Pilgrim
     */
    void fireTestVisit();
}
