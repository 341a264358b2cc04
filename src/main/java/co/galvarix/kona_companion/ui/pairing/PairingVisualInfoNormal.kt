/*
 * Holds the optional content of a normal pairing step as plain text, string resource ids and a
 * drawable resource id.
 */
package co.galvarix.kona_companion.ui.pairing

import android.support.annotation.DrawableRes
import android.support.annotation.StringRes

/**
 * Every property defaults to null, so an instance can carry any subset of them; animationPair
 * pairs a string with a flag.
 */
data class PairingVisualInfoNormal(
    var title: String? = null,
    var animationPair: Pair<String, Boolean>? = null,
    @StringRes var subhead: Int? = null,
    @StringRes var body: Int? = null,
    @DrawableRes var imageName: Int? = null,
    @StringRes var buttonTitle: Int? = null,
    @StringRes var footerTitle: Int? = null,
    @StringRes var cancelTitle: Int? = null): PairingVisualInfo
