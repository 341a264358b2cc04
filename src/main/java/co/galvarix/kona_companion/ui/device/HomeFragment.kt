package co.galvarix.kona_companion.ui.device

import android.os.Build

/**
 * Runs execute only on API 23 or newer; on older devices it is skipped without notice.
 */
inline fun isAboveOrEqualAndroid23(execute: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        execute.invoke()
    }
}
