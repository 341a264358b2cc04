/*
 * Sets the screen title on every resume from the subclass's title(), and skips it when that
 * returns null.
 */
package co.galvarix.kona_companion.ui

import co.galvarix.view.BaseDaggerFragment
import co.galvarix.view.FragmentExtension.Companion.setTitle

abstract class BaseTitleSettingFragment : BaseDaggerFragment() {
    override fun onResume() {
        super.onResume()
        title()?.let {
            setTitle(it)
        }
    }

    abstract fun title(): String?
}
