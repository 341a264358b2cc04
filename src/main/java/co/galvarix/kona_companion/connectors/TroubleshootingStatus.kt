/*
 * Whether the troubleshooting screen is shown (SHOW) or hidden (NONE).
 */
package co.galvarix.kona_companion.connectors

enum class TroubleshootingStatus {
    SHOW,
    NONE
}
