package co.galvarix.navigation

import android.content.Context
import android.content.SharedPreferences
import co.galvarix.companion.R
import co.galvarix.logger.IExceptionLogger
import com.mapbox.android.core.location.LocationEngine
import com.mapbox.android.core.location.LocationEnginePriority
import com.mapbox.services.android.navigation.v5.location.replay.ReplayRouteLocationEngine

/**
 * Hands out the engine chosen in the developer settings: the device's best engine, or the mock
 * engine that replays the route.
 */
internal class ConfigurableLocationEngineProvider(private val context: Context,
                                                  private val preferences: SharedPreferences,
                                                  private val bestLocationEngine: LocationEngine,
                                                  private val mockLocationEngine: ReplayRouteLocationEngine,
                                                  exceptionLogger: IExceptionLogger) : ILocationEngineProvider {

    override fun getLocationEngine(): LocationEngine {
        if (preferences.getString(context.getString(R.string.key_location_engine_type), BEST) == MOCK) {
            return mockLocationEngine
        }
        // The best engine delivers locations only once it is activated.
        return bestLocationEngine.apply {
            priority = LocationEnginePriority.HIGH_ACCURACY
            activate()
        }
    }

    companion object {
        private const val BEST = "Best"
        private const val MOCK = "Mock"

        @JvmStatic
        fun locationEngineOptions() = arrayOf(BEST, MOCK)
    }
}
