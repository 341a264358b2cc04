/*
 * Empty event type that carries no data, so only its type tells it apart.
 */
package co.galvarix.kona_companion.userpresent

class UserPresentEvent
