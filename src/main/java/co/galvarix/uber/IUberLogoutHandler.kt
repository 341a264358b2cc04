/*
 * Declares one logout operation that takes no arguments and returns nothing.
 */
package co.galvarix.uber

interface IUberLogoutHandler {
    fun logout()
}
