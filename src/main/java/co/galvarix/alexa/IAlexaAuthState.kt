/*
 * Contract for an element exposing Alexa authorization status, the stored user email, and a reset.
 */
package co.galvarix.alexa

import android.arch.lifecycle.LiveData

import co.galvarix.kona.IKonaElement

interface IAlexaAuthState : IKonaElement {

    var userEmail: String?

    val isAuthorized: LiveData<Boolean>

    fun clearAuthState()
}
