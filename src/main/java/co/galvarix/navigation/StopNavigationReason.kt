/*
 * Reasons for stopping navigation, each mapped one-to-one by getError onto the matching
 * status-update error.
 */
package co.galvarix.navigation

import co.galvarix.blackcoral.NavigationStatusUpdate

enum class StopNavigationReason {
    LOGOUT,
    REROUTING_FAILED;

    fun getError(): NavigationStatusUpdate.NavigationError {
        return when (this) {
            LOGOUT -> NavigationStatusUpdate.NavigationError.LOGOUT
            REROUTING_FAILED -> NavigationStatusUpdate.NavigationError.REROUTING_FAILED
        }
    }
}
