/*
 * Marker interface for elements tied to the device; it adds nothing to IElement.
 */
package co.galvarix.kona;

import co.galvarix.element.IElement;

public interface IKonaElement extends IElement {
}
