/*
 * Requires one getter that returns a BaseActivityComponent from any implementing type.
 */
package co.galvarix.kona_companion;

import co.galvarix.kona_companion.ui.BaseActivityComponent;

public interface IDaggerActivityComponent {
    BaseActivityComponent getBaseActivityComponent();
}
