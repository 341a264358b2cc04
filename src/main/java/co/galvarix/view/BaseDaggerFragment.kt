/*
 * Base fragment that has Dagger inject its fields in onAttach, before super.onAttach runs.
 */
package co.galvarix.view

import android.content.Context
import android.support.v4.app.Fragment
import dagger.android.support.AndroidSupportInjection

open class BaseDaggerFragment : Fragment() {
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
