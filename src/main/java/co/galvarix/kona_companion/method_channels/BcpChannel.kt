/*
 * Channel name shared by both sides of the binary BCP bridge to Flutter.
 */
package co.galvarix.kona_companion.method_channels

const val BCP_CHANNEL_NAME = "companion_flutter.bcp"
