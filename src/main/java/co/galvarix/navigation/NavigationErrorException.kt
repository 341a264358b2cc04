/*
 * Wraps a NavigationError so it can travel as an Exception.
 */
package co.galvarix.navigation

class NavigationErrorException(val navigationError: NavigationError): Exception()
