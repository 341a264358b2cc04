/*
 * States the notification listener check can report to its callers.
 */
package co.galvarix.notifications

enum class ServiceStatus {
    UNKNOWN,
    RUNNING,
    REQUIRES_REBOOT
}
