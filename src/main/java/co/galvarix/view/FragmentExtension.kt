/*
 * Fragment helpers, static for Java callers, that pass navigation, drawer and title requests to
 * the host activity. Each casts the activity with as? and does nothing when it is absent or of
 * another type.
 */
package co.galvarix.view

import android.support.v4.app.Fragment
import co.galvarix.kona_companion.ui.IFragmentNavigator
import co.galvarix.kona_companion.ui.ITitleSetter
import co.galvarix.kona_companion.ui.MainActivity

class FragmentExtension {
    companion object {
        @JvmStatic
        fun Fragment.navigateToFragment(fragment: Fragment){
            (activity as? IFragmentNavigator)?.navigateToFragment(fragment)
        }

        @JvmStatic
        fun Fragment.setDrawerEnabled(enable: Boolean){
            (activity as? MainActivity)?.navigationViewFragment?.setDrawerEnabled(enable)
        }

        @JvmStatic
        fun Fragment.setTitle(title:String){
            (activity as? ITitleSetter)?.setScreenTitle(title)
        }
    }
}
