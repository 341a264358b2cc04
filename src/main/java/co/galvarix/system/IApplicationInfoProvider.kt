/*
 * Looks up an installed app's label, its icon or a drawable, and every lookup may return null.
 */
package co.galvarix.system

import android.graphics.drawable.Drawable

interface IApplicationInfoProvider {

    fun getApplicationName(packageName: String): String?
    fun getApplicationIcon(packageName: String): Drawable?
    fun getDrawable(drawableId: DrawableId): Drawable?
}
