/*
 * Preference key and Firebase event and parameter names for first-pairing tracking.
 */
package co.galvarix.analytics

internal const val ALLOW_TRACK = "allow_track_first_time_paired"
internal const val FIRST_TIME_PAIRED = "first_time_paired"
internal const val TIMESTAMP = "timestamp"
