package co.galvarix.kona_companion.ui.onboarding

/**
 * Preferences related to Onboarding
 */
interface IOnboardingPreferences {
    /**
     * Has onboarding been seen by the user?  Call this to determine
     * if the onboarding screens should be shown.
     * @return True if onboarding has been seen already, false if not
     */
    fun hasOnboardingBeenSeen(): Boolean

    /**
     * Set onboarding as seen, to guard against it being shown again
     */
    fun setOnboardingAsSeen()
}
