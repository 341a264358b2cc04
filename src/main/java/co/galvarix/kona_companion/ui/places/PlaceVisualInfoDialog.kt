/*
 * Describes a two-button dialog as Int values for title, message and button labels, with optional
 * callbacks per button.
 */
package co.galvarix.kona_companion.ui.places

data class PlaceVisualInfoDialog(
        var dialogTitle: Int,
        var dialogMessage: Int,
        var positiveButtonTitle: Int,
        var cancelButtonTitle: Int,
        var positiveButtonAction: (() -> Unit)?,
        var cancelButtonAction: (() -> Unit)?
) : PlaceVisualInfo
