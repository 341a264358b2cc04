/*
 * Names the private shared preferences file that holds Alexa authorization state.
 */
package co.galvarix.alexa

internal const val PREFS_NAME = "co.galvarix.alexa.auth_state"
