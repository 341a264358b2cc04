package co.galvarix.kona_companion.ui.friends

/**
 * A favourite contact stored on the glasses; id is the glasses' own id for it.
 */
data class Friend(val id: String, val name: String, val phone: String)
