/*
 * Error info shown as a non-cancelable dialog; its single button defaults to retry and runs
 * positiveAction.
 */
package co.galvarix.kona_companion.ui.pairing

import android.support.annotation.StringRes
import co.galvarix.companion.R

data class PairingVisualInfoBleError (
        @StringRes var title: Int,
        @StringRes var message: Int,
        @StringRes var positiveTitle : Int = R.string.retry,
                var positiveAction: ()-> Unit
):PairingVisualInfo
