/*
 * Routes app launch: the first injected handler whose check accepts the launch intent evaluates it
 * and finishes the activity when done, and otherwise the login screen opens after a delay.
 */
package co.galvarix.kona_companion.ui.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import co.galvarix.kona_companion.ui.login.LoginActivity

import dagger.android.support.DaggerAppCompatActivity

import javax.inject.Inject

class SplashActivity : DaggerAppCompatActivity() {

    @Inject
    lateinit var pushNotificationIntents: Set<@JvmSuppressWildcards PushNotificationIntent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If several handlers accept the same intent, the one chosen depends on the set's
        // iteration order.
        val pushNotificationIntent = pushNotificationIntents
            .firstOrNull { notification ->
                notification.check(intent)
            }

        if (pushNotificationIntent != null) {
            pushNotificationIntent.evaluate(this, intent) { finish() }
        } else {
            fallback()
        }
    }

    private fun fallback() {
        // Waits 1500 ms, opens LoginActivity, then finishes so that back does not return to the
        // splash.
        Handler().postDelayed({
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        }, 1500)
    }
}
