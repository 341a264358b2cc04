/*
 * Contract for an element that can close every socket it holds.
 */
package co.galvarix.kona_companion.socket;

import co.galvarix.kona.IKonaElement;

public interface ISocketManager extends IKonaElement {
    void closeAllSockets();
}
