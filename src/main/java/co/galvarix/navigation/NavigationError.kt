package co.galvarix.navigation

import co.galvarix.blackcoral.EstimateNavigationResponseData
import co.galvarix.blackcoral.StartNavigationResponse

/**
 * A route failure, with the code it is reported as in a start response and in an estimate response.
 */
enum class NavigationError(val blackCoralError: StartNavigationResponse.Result,
                           val estimateError: EstimateNavigationResponseData.NavigationEstimateError) {
    NO_INTERNET(StartNavigationResponse.Result.FAILURE_NO_INTERNET, EstimateNavigationResponseData.NavigationEstimateError.NO_INTERNET),
    PERMISSION_DENIED(StartNavigationResponse.Result.FAILURE_PERMISSION_DENIED, EstimateNavigationResponseData.NavigationEstimateError.PERMISSION_DENIED),
    OTHER(StartNavigationResponse.Result.FAILURE_OTHER, EstimateNavigationResponseData.NavigationEstimateError.OTHER)
}
