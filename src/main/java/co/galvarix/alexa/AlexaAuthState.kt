/*
 * Keeps the Alexa authorization flag and user email in a private shared preferences file and
 * exposes the flag as LiveData. The init block restores the stored flag at construction, and
 * onStart registers a listener with the message handler. Each incoming message carries either an
 * authorization status, which sets the flag and possibly the email, or an authorize response,
 * which sets the flag true only on SUCCESS. Every flag update is written to preferences before it
 * is posted, so a later construction sees the last value, and clearAuthState wipes the file and
 * posts false.
 */
package co.galvarix.alexa

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.content.Context
import android.content.SharedPreferences

import co.galvarix.blackcoral.AuthorizeResponse
import co.galvarix.blackcoral.CompanionExternalAuthorization
import co.galvarix.companion.R
import co.galvarix.element.BaseElement
import co.galvarix.kona.messages.IServiceAuthorizationMessageHandler

class AlexaAuthState(
        private val messageHandler: IServiceAuthorizationMessageHandler,
        private val context: Context)
    : BaseElement(), IAlexaAuthState {

    private val messageListener = MessageListener()
    private val sharedPreferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    override fun onStart() {
        super.onStart()
        // Registration waits for onStart, so messages are only handled after this element has
        // started.
        messageHandler.setExternalAuthorizationListener(messageListener)
    }

    private val _isAuthorized = MutableLiveData<Boolean>()
    init {
        // Seeds LiveData directly from the stored flag, defaulting to false, so observers get the
        // last known state before any message arrives.
        _isAuthorized.value = sharedPreferences.getBoolean(context.getString(R.string.key_alexa_isauthorized), false)
    }

    override val isAuthorized: LiveData<Boolean>
        get() = _isAuthorized

    override var userEmail: String?
        get() = sharedPreferences.getString(context.getString(R.string.key_alexa_useremail), null)
        set(value) {
            sharedPreferences.edit().putString(context.getString(R.string.key_alexa_useremail), value).apply()
        }

    override fun clearAuthState() {
        // Clears every key in this file, including the stored email, not just the flag.
        sharedPreferences.edit().clear().apply()
        _isAuthorized.postValue(false)
    }

    private inner class MessageListener : IServiceAuthorizationMessageHandler.IExternalAuthorizationListener {
        override fun onMessage(externalAuthorizationWrapper: CompanionExternalAuthorization) {

            if (externalAuthorizationWrapper.authorizationStatus != null) {
                val authStatus = externalAuthorizationWrapper.authorizationStatus

                updateAuthorizedState(authStatus.authorized!!)

                // The stored email is replaced only when a user with a non-empty email is present;
                // otherwise the previous email stays.
                if (authStatus.user != null && authStatus.user!!.email.isNotEmpty()) {
                    userEmail = authStatus.user!!.email
                }
            }
            else if (externalAuthorizationWrapper.authorizeResponse != null) {
                // Any result other than SUCCESS is stored as not authorized.
                updateAuthorizedState(externalAuthorizationWrapper.authorizeResponse!!.result == AuthorizeResponse.Result.SUCCESS)
            }
        }

        private fun updateAuthorizedState(authorized: Boolean) {
            sharedPreferences.edit()
                    .putBoolean(context.getString(R.string.key_alexa_isauthorized), authorized)
                    .apply()
            _isAuthorized.postValue(authorized)
        }
    }
}
