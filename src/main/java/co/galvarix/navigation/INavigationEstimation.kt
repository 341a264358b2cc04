/*
 * Starts a route estimate for a navigation request under a context id.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationInfo

interface INavigationEstimation {
    fun estimateNavigation(navigationInfo: NavigationInfo, contextId: String?)
}
