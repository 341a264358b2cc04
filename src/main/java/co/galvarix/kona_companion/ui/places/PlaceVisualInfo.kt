/*
 * Marker interface declaring no members.
 */
package co.galvarix.kona_companion.ui.places

interface PlaceVisualInfo
