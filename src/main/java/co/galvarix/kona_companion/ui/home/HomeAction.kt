/*
 * Closed set of home-screen requests: ring or glasses onboarding, or troubleshooting.
 */
package co.galvarix.kona_companion.ui.home

sealed class HomeAction {

    object ShowOnboardingForRing: HomeAction()
    object ShowOnboardingForGlasses: HomeAction()
    object ShowTroubleshooting: HomeAction()
}
