/*
 * Data-free info telling the fragment that pairing has finished.
 */
package co.galvarix.kona_companion.ui.pairing

class PairingVisualInfoCompleted : PairingVisualInfo
