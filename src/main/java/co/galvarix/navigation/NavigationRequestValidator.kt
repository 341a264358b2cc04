/*
 * Rejects requests that pair a road-type filter with a non-driving mode. Any of the TOLL_ROADS,
 * FREEWAYS or FERRIES filters combined with WALKING or CYCLING is flagged.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationInfo

internal class NavigationRequestValidator : INavigationRequestValidator {

    private val navigationFilters = arrayOf(NavigationInfo.NavigationFilter.TOLL_ROADS,
            NavigationInfo.NavigationFilter.FREEWAYS,
            NavigationInfo.NavigationFilter.FERRIES)

    private val navigationModes = arrayOf(NavigationInfo.NavigationMode.WALKING,
            NavigationInfo.NavigationMode.CYCLING)

    /**
     * Returns true when the pair is invalid. FREEWAYS with CYCLING returns true; a null filter or
     * any other mode returns false.
     */
    override fun checkInvalidNavigationFilterNavigationModeCombination(navigationFilter: NavigationInfo.NavigationFilter?, navigationMode: NavigationInfo.NavigationMode): Boolean {
        navigationFilters.forEach { filter ->
            navigationModes.forEach { mode ->
                if (navigationFilter == filter && mode == navigationMode){
                    return true
                }
            }
        }
        return false
    }
}
