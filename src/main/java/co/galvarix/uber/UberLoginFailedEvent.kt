/*
 * Marker class with no members, so instances are equal only by identity.
 */
package co.galvarix.uber

class UberLoginFailedEvent
