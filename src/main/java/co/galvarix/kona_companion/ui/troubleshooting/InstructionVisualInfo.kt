/*
 * Describes one instruction-screen state as resource ids plus an optional Lottie animation; a null
 * image or description leaves that view as it was.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.support.annotation.ColorRes
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

/**
 * Data-class equality lets distinctUntilChanged skip repeated states, and the background defaults
 * to white.
 */
data class InstructionVisualInfo(var lottieAnimationInfo: LottieAnimationInfo? = null,
                                 @DrawableRes var imageName: Int? = null,
                                 @StringRes var title: Int,
                                 @StringRes var description: Int? = null,
                                 @StringRes var buttonTitle: Int? = null,
                                 @StringRes var footerTitle: Int? = null,
                                 @ColorRes var backgroundColor: Int = android.R.color.white)
