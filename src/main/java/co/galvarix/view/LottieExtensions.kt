package co.galvarix.view

import android.view.View
import co.galvarix.kona_companion.ui.troubleshooting.LottieAnimationInfo
import com.airbnb.lottie.LottieAnimationView

/**
 * Loads the animation, applies its loop flag, starts it and then calls onAnimationVisible. A null
 * animation makes the view invisible but keeps its layout space, and the callback is not called.
 */
fun LottieAnimationView.setAnimationAndPlay(animation: LottieAnimationInfo?, onAnimationVisible: () -> Unit) {
    if (animation != null) {
        setAnimation(animation.filename)
        loop(animation.shouldLoop)
        playAnimation()
        onAnimationVisible()
    }
    visibility = View.INVISIBLE.takeIf { animation == null }
            ?: View.VISIBLE
}
