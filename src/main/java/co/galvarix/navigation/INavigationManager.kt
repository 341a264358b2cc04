package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationInfo

interface INavigationManager {
    fun startNavigation(navigationInfo: NavigationInfo, contextId: String?)

    /**
     * The default lives here because an override cannot declare one; callers stop without a reason.
     */
    fun stopNavigation(error: StopNavigationReason? = null)

    fun sendNavigationStatus(contextId: String?)

    fun estimateNavigation(navigationInfo: NavigationInfo, contextId: String?)
}
