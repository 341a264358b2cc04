package co.galvarix.kona_companion.ui.places

/**
 * Common type for address save outcomes, matched by the search fragment's observer.
 */
interface AddressVisualInfo
