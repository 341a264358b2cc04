/*
 * Builds a new MapboxNavigation on each call from the held context and ACCESS_TOKEN, which gives
 * no way to reuse one.
 */
package co.galvarix.navigation

import android.content.Context
import com.mapbox.services.android.navigation.v5.navigation.MapboxNavigation

internal class NavigationControllerFactory(private val context: Context) : INavigationControllerFactory {
    override fun createNavigationController() = MapboxNavigation(context, ACCESS_TOKEN)
}
