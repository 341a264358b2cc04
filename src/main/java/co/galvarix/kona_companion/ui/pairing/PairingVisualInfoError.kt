/*
 * Error content for pairing: title and message string resources plus two button labels, each with
 * an optional action.
 */
package co.galvarix.kona_companion.ui.pairing

import android.support.annotation.StringRes
import co.galvarix.companion.R

/**
 * Only title and message are required; buttons default to the ok and cancel strings with null
 * actions.
 */
data class PairingVisualInfoError(
        @StringRes var title: Int,
        @StringRes var message: Int,
        @StringRes var positiveTitle: Int = R.string.ok,
        var positiveAction: (() -> Unit)? = null,
        @StringRes var negativeTitle: Int = R.string.cancel,
        var negativeAction: (() -> Unit)? = null) :  PairingVisualInfo
