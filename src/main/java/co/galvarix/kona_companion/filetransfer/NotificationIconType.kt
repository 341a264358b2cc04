package co.galvarix.kona_companion.filetransfer

/**
 * Represents a type of notification icon.
 * Only large icons are supported.
 */
enum class NotificationIconType {
    /**
     * NotificationIconTransferFileProvider always sends the large icon, whatever the type.
     */
    LARGE
}
