/*
 * Declares an interface with no members, so implementing it requires no methods.
 */
package co.galvarix.kona_companion.ui.pairing

interface PairingVisualInfo
