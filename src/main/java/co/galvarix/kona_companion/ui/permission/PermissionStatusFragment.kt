/*
 * Shows the app's permission list and a line of text with a link into the system app-details
 * settings. On attach, the fragment is injected, gets its PermissionStatusViewModel from the
 * injected factory and registers it as a lifecycle observer, so the statuses are recomputed each
 * time the fragment starts. Once the view exists, the RecyclerView is wired to the adapter, and
 * the view model's LiveData pushes each new array into it. hyperlinkSetup reads widgets through
 * getView(), so it must run after the view is created.
 */
package co.galvarix.kona_companion.ui.permission

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension.Companion.setTitle

import javax.inject.Inject

class PermissionStatusFragment : Fragment() {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    private lateinit var viewModel: PermissionStatusViewModel

    /**
     * Starts empty, so the list shows nothing until the LiveData delivers its first value.
     */
    private val permissionStatusAdapter = PermissionStatusAdapter(arrayOf())

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        MainActivity.getComponent(context).inject(this)
        viewModel = ViewModelProviders.of(this, factory).get(PermissionStatusViewModel::class.java)
        // Coming back from the settings screen restarts the fragment, so every permission is read
        // again.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_permission_status, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(getView()!!.findViewById<RecyclerView>(R.id.recyclerView)) {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = permissionStatusAdapter
        }

        // onViewCreated can run again for the same fragment instance, and observers tied to the
        // fragment's lifecycle would otherwise pile up.
        viewModel.getPermissionStatus().removeObservers(this)
        viewModel.getPermissionStatus().observe(this, Observer<Array<PermissionStatus>> {
            // A null value is skipped, which leaves the previous list on screen.
            it?.also(permissionStatusAdapter::addItems)}
        )
        hyperlinkSetup()
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.permissions))
    }

    private fun hyperlinkSetup() {

        val view = getView()!!.findViewById<TextView>(R.id.changePermission)
        val string = getString(R.string.change_permissions)
        val spanString = SpannableString(string)
        // Characters 22 to 41 of the text form the link to the app settings
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // Builds a package URI naming this app so the settings screen opens this app's own
                // entry.
                val uri = Uri.fromParts("package", requireContext().packageName, null)
                intent.data = uri
                startActivity(intent)
                view.invalidate()

            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                // selectionStart is -1 when nothing is selected. The link gets the pressed colour
                // only while the view is pressed and the selected text matches the link
                // characters.
                if (view.isPressed && view.selectionStart != -1) {
                    val str = string
                            .substring(view.selectionStart, view.selectionEnd)
                    val subString = string
                            .substring(22, 41)
                    if (str == subString) {
                        ds.color = view.resources.getColor(R.color.deep_sea)
                        view.invalidate()
                        return
                    }
                }
                ds.color = view.resources.getColor(R.color.body_copy_grey)
            }
        }, 22, 41, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        view.text = spanString
        // The ClickableSpan receives taps only through LinkMovementMethod.
        view.movementMethod = LinkMovementMethod.getInstance()
        // Hides the default selection highlight, so the colour change in updateDrawState is the
        // only press feedback.
        view.highlightColor = Color.TRANSPARENT
    }
}
