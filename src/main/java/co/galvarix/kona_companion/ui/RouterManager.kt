/*
 * Opens a URI in a Custom Tab when an activity can handle it, or else falls back to a plain view
 * intent, and shows a toast when neither resolves.
 */
package co.galvarix.kona_companion.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.customtabs.CustomTabsIntent
import android.widget.Toast
import co.galvarix.companion.R

fun openBrowserWith(uri: Uri, context: Context) {
    val customTabsIntent = CustomTabsIntent.Builder().build()
    customTabsIntent.intent.data = uri

    // Checks the Custom Tabs intent first, so launchUrl runs only when some activity resolves it.
    if (customTabsIntent.intent.resolveActivity(context.packageManager) != null) {
        customTabsIntent.launchUrl(context, uri)
    } else {
        val viewIntent = Intent(Intent.ACTION_VIEW, uri)
        if (viewIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(viewIntent)
        } else {
            Toast.makeText(
                    context,
                    R.string.view_intent_failure_toast,
                    Toast.LENGTH_SHORT
            ).show()
        }
    }
}
