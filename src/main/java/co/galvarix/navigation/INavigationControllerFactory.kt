/*
 * Creates a MapboxNavigation controller on demand for navigation code.
 */
package co.galvarix.navigation

import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation

interface INavigationControllerFactory {
    fun createNavigationController(): MapboxNavigation
}
