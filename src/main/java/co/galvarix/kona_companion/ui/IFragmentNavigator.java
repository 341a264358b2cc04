/*
 * Contract for asking an implementer to show a given Fragment.
 */
package co.galvarix.kona_companion.ui;

import android.support.v4.app.Fragment;

public interface IFragmentNavigator {
    void navigateToFragment(Fragment fragment);
}
