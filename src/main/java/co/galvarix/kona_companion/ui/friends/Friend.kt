package co.galvarix.kona_companion.ui.friends

/**
 * A favourite contact. id is the glasses' own id for it, null for a contact not yet on the glasses.
 */
data class Friend(val id: String?, val name: String, val phoneNumber: String)
