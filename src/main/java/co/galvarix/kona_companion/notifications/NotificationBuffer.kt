package co.galvarix.kona_companion.notifications

import javax.inject.Inject
import javax.inject.Singleton

/**
 * Buffers notifications, keyed by their identifiers
 */
@Singleton
class NotificationBuffer @Inject constructor() : HashMap<String, NotificationData>()
