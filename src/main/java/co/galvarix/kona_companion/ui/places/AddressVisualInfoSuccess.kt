/*
 * Empty successful save result; the search fragment navigates back on it.
 */
package co.galvarix.kona_companion.ui.places

class AddressVisualInfoSuccess : AddressVisualInfo
