/*
 * Forwards every Timber log call to Crashlytics as a "tag: message" entry. When the priority is
 * ERROR, it also records the attached throwable as a non-fatal exception. If the Crashlytics
 * instance is null, nothing is recorded.
 */
package co.galvarix.logger

import android.util.Log

import com.crashlytics.android.Crashlytics

import timber.log.Timber

class CrashlyticsLoggingTree(private val crashlytics : Crashlytics?) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        crashlytics?.core?.log("$tag: $message")
        when(priority) {
            Log.ERROR -> {
                t?.let {
                    crashlytics?.core?.logException(it)
                }
            }
        }
    }
}
