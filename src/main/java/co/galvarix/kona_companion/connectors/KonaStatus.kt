/*
 * The two power states of the Kona device: turned off or turned on.
 */
package co.galvarix.kona_companion.connectors

enum class KonaStatus {
    TURNED_OFF,
    TURNED_ON
}
