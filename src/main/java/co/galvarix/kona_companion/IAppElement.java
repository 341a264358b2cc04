/*
 * Extends IElement with no added members, giving a separate type for binding.
 */
package co.galvarix.kona_companion;

import co.galvarix.element.IElement;

public interface IAppElement extends IElement {

}
