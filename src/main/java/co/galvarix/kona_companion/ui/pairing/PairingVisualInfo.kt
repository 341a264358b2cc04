package co.galvarix.kona_companion.ui.pairing

interface PairingVisualInfo
