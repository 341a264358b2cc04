package co.galvarix.navigation

/**
 * This top-level public constant can be read from any file.
 */
const val ACCESS_TOKEN = "YOUR_MAPBOX_ACCESS_TOKEN"
private const val MAX_TRIES_ON_COMPUTE_REROUTE = 5L
