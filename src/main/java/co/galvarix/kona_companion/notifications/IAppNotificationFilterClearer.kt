/*
 * Exposes one operation that empties the stored app notification filter.
 */
package co.galvarix.kona_companion.notifications

interface IAppNotificationFilterClearer {
    fun clearFilter()
}
