/*
 * Names a Lottie animation file and whether its playback loops.
 */
package co.galvarix.kona_companion.ui.troubleshooting

data class LottieAnimationInfo(var filename: String, var shouldLoop: Boolean)
