/*
 * Shows the regulatory support page from a static layout and sets its title, with no actions of
 * its own.
 */
package co.galvarix.kona_companion.ui.support

import android.os.Bundle
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension

class RegulatoryFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.getComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.support_regulatory, container, false)
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume rather than onCreate, so the title is applied again each time the
        // fragment returns to the foreground, for example after navigating back to it.
        with(FragmentExtension) {
            setTitle(getString(R.string.regulatory))
        }
    }
}
