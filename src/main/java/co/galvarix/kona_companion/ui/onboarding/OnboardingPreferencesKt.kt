/*
 * Top-level constant holding the key OnboardingPreferences uses.
 */
@file:JvmName("OnboardingPreferencesKt")

package co.galvarix.kona_companion.ui.onboarding

const val seen = "seen"
