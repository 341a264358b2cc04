/*
 * Immutable value saying whether authentication holds, compared by value as a data class.
 */
package co.galvarix.uber

data class UberAuthChangedEvent(val authenticated: Boolean)
