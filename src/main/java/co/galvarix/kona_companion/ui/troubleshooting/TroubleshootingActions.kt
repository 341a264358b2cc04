/*
 * Enumerates two actions: showing the troubleshooting page or the customer-support page.
 */
package co.galvarix.kona_companion.ui.troubleshooting

enum class TroubleshootingActions {
 SHOW_TROUBLESHOOTING_PAGE,
 SHOW_CUSTOMER_SUPPORT_PAGE,
}
