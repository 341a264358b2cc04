/*
 * Hosts the Uber sign-in screen. The SDK LoginButton and a logout button are toggled by an
 * activity-scoped view model's auth state, and its error stream raises a dialog. Login results
 * come back to the fragment through onActivityResult, which hands them to the LoginButton, whose
 * callback is the view model's handler.
 */
package co.galvarix.kona_companion.ui.uber

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.uber.IUberInitializer
import co.galvarix.view.FragmentExtension.Companion.setTitle

import com.uber.sdk.android.core.auth.LoginButton

import javax.inject.Inject

class UberFragment : Fragment() {

    /**
     * These fields are filled by the injection in onCreate and must not be read before it.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    @Inject
    internal lateinit var uberInitializer: IUberInitializer

    private lateinit var uberViewModel: UberViewModel

    /**
     * This code is given to the LoginButton so it can recognise its own result in
     * onActivityResult.
     */
    companion object {
        /**
         * Request code for the Uber login
         */
        private var UBER_REQUEST_CODE = 99
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first because the factory is used on the next lines.
        MainActivity.getComponent(context).inject(this)
        val activity = requireActivity()
        // The view model is scoped to the activity, so it is shared with the activity and outlives
        // this fragment's views.
        uberViewModel =
            ViewModelProviders.of(activity, factory).get(UberViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_uber, container, false)

        // onCreateView can run again for the same fragment instance, for example on return from
        // the back stack. Removing earlier observers tied to this owner keeps callbacks from being
        // doubled.
        uberViewModel.authStateError.removeObservers(this)
        uberViewModel.authState.removeObservers(this)

        uberViewModel.authStateError.observe(this, Observer {
            if(it != null) { showAuthErrorDialog() }
        })

        // True hides the login button and shows logout, and false does the reverse. Null leaves
        // the layout as inflated.
        uberViewModel.authState.observe(this, Observer {
            if (it != null) {
                if (it) { onAuthSuccessUI() } else { onAuthFailureUI() }
            }
        })

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs here rather than in onCreateView because `this.view` is only set after
        // onCreateView returns.
        this.view!!.findViewById<LoginButton>(R.id.uber_button_black)
            .setSessionConfiguration(uberInitializer.config)
            .setRequestCode(UBER_REQUEST_CODE)
            .setCallback(uberViewModel.loginHandler)
        this.view!!.findViewById<Button>(R.id.uber_logout_button)
            .setOnClickListener {
                uberViewModel.logout()
            }
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(R.string.uber))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The SDK button matches the request code itself and passes the outcome to loginHandler.
        view!!.findViewById<LoginButton>(R.id.uber_button_black)
            .onActivityResult(requestCode, resultCode, data)
    }

    private fun showAuthErrorDialog() {
        // The OK button has no listener, so it only dismisses the dialog.
        AlertDialog.Builder(requireContext()).setTitle(R.string.uber_login_error)
            .setPositiveButton(android.R.string.ok, null).show()
    }

    private fun onAuthSuccessUI() {
        view!!.findViewById<LoginButton>(R.id.uber_button_black).visibility = View.GONE
        view!!.findViewById<Button>(R.id.uber_logout_button).visibility = View.VISIBLE
    }

    private fun onAuthFailureUI() {
        view!!.findViewById<LoginButton>(R.id.uber_button_black).visibility = View.VISIBLE
        view!!.findViewById<Button>(R.id.uber_logout_button).visibility = View.GONE
    }

}
