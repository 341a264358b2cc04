package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationInfo

interface INavigationRequestValidator {
    /**
     * True when the filter cannot be combined with the mode.
     */
    fun checkInvalidNavigationFilterNavigationModeCombination(navigationFilter: NavigationInfo.NavigationFilter?, navigationMode: NavigationInfo.NavigationMode): Boolean
}
