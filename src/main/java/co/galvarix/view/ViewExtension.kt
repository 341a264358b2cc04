/*
 * Visibility shorthands. setTextAndVisibility takes a string resource id, and null makes the view
 * invisible while keeping its space.
 */
package co.galvarix.view

import android.view.View
import android.widget.TextView

fun View.show() { this.visibility = View.VISIBLE }

fun View.gone() { this.visibility = View.GONE }

fun View.invisible() { this.visibility = View.INVISIBLE }

fun TextView.setTextAndVisibility(text: Int?) {
    if (text != null) {
        setText(text)
        visibility = View.VISIBLE
    } else {
        visibility = View.INVISIBLE
    }
}
