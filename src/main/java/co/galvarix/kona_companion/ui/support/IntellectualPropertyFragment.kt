/*
 * Shows the intellectual-property support page: it inflates its layout, fills in the patent link
 * text and makes that link open the same address. launchUrl tries a Custom Tab first, then any
 * activity that handles a plain view intent, and shows a toast when neither exists. The screen
 * title is set on every resume.
 */
package co.galvarix.kona_companion.ui.support

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension

class IntellectualPropertyFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MainActivity.getComponent(context).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.support_intellectual_property, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val patentLink = requireView()
            .findViewById<TextView>(R.id.patent_link)

        // The shown text and the click target in setupActions use the same literal, so change both
        // together.
        patentLink.text = "https://vendor.example/legal/patents"

        setupActions()
    }

    override fun onResume() {
        super.onResume()

        with(FragmentExtension) {
            setTitle(getString(R.string.intellectual_property))
        }
    }

    /**
     * Valid only between onCreateView and onDestroyView; outside that window view is null and this
     * throws.
     */
    private fun requireView() = view!!

    private fun setupActions() {
        requireView().run {
            findViewById<TextView>(R.id.patent_link).setOnClickListener {
                launchUrl("https://vendor.example/legal/patents")
            }
        }
    }

    private fun launchUrl(urlString: String) {
        val url = Uri.parse(urlString)
        // Throws if the fragment is not attached to an activity.
        val activity = (activity)!!
        val builder = CustomTabsIntent.Builder().build()
        // The built CustomTabsIntent is held as builder, and its intent gets the URL as data so
        // that the resolve check below tests that exact URL.
        val customTabsIntent = builder.let { customTabs ->
            customTabs.intent.also { customTabIntent ->
                customTabIntent.data = url
            }
        }

        // Prefer a Custom Tab, fall back to a plain VIEW intent, otherwise tell the user
        if (customTabsIntent.resolveActivity(activity.packageManager) != null) {
            builder.launchUrl(activity, url)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, url)
            if (intent.resolveActivity(activity.packageManager) != null)
                startActivity(intent)
            else
                Toast.makeText(activity, R.string.view_intent_failure_toast,
                        Toast.LENGTH_SHORT).show()
        }
    }
}
