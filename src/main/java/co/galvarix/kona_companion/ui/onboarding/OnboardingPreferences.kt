/*
 * Stores whether onboarding was seen as a flag in a private SharedPreferences file.
 */
package co.galvarix.kona_companion.ui.onboarding

import android.content.Context
import android.content.SharedPreferences

internal class OnboardingPreferences(context: Context) : IOnboardingPreferences {
    private val PREFS_FILENAME = "co.galvarix.onboarding.prefs"
    private var sharedPreferences : SharedPreferences =
            context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    /**
     * Checks only that the key exists, not its stored value.
     */
    override fun hasOnboardingBeenSeen() = sharedPreferences.contains("seen")

    override fun setOnboardingAsSeen() {
        val editor = sharedPreferences.edit()
        editor.putBoolean("seen", true)
        // apply writes to disk asynchronously and returns at once.
        editor.apply()
    }
}
