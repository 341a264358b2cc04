/*
 * Handles a launch intent carrying a url extra: check matches on the extra's presence, and
 * evaluate opens that address in a browser and then runs the completion action at once.
 */
package co.galvarix.kona_companion.ui.splash

import android.content.Context
import android.content.Intent
import android.net.Uri

import co.galvarix.kona_companion.ui.openBrowserWith

private const val URL_EXTRA = "url"

class BrowserPushNotificationIntent : PushNotificationIntent {
    override fun check(intent: Intent): Boolean {
        return intent.hasExtra(URL_EXTRA)
    }

    override fun evaluate(context: Context, intent: Intent, action: () -> Unit) {
        val url = intent.getStringExtra(URL_EXTRA)

        openBrowserWith(Uri.parse(url), context)
        action()
    }
}
