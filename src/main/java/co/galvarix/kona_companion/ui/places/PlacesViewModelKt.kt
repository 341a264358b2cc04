/*
 * Declares an empty class named PlacesViewModelKt with no members.
 */
package co.galvarix.kona_companion.ui.places

class PlacesViewModelKt
