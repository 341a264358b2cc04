/*
 * Shows the home and work place cells, each bound to a LiveData of PlaceVisualInfo from
 * PlacesViewModel, along with three attribution links. onCreate injects the factory, obtains the
 * view model and registers this fragment as its actions callback. onViewCreated then labels and
 * observes each cell, and onResume asks the view model to refresh. Each emitted value is routed by
 * type to a cell update, a confirmation dialog or an error dialog. The view model reaches back
 * through onAddButtonClicked to open AddressSearchFragment, and link taps go through openUrl.
 */
package co.galvarix.kona_companion.ui.places

import android.app.AlertDialog
import android.arch.lifecycle.LiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension.Companion.navigateToFragment
import co.galvarix.view.FragmentExtension.Companion.setTitle
import javax.inject.Inject

class PlacesFragment : Fragment(), PlacesViewModelActions {

    /**
     * Attribution and terms pages opened by the link views wired up in setupLinks.
     */
    companion object {
        private const val MAPBOX_ATTRIBUTION_URL = "https://www.mapbox.com/about/maps/"
        private const val CONTRIBUTORS_URL =
            "https://www.openstreetmap.org/copyright"
        private const val ADDITIONAL_TERMS_URL =
            "https://legal.here.com/en-gb/terms/general-content-supplier-terms-and-notices"
    }

    /**
     * Filled by the injection in onCreate, which must run before the view model lookup that reads
     * it.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate, so every later lifecycle callback in this fragment can rely on it.
     */
    private lateinit var placesViewModel: PlacesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must come first because the next line reads factory, and an uninitialized
        // lateinit would throw.
        MainActivity.getComponent(context).inject(this)

        // The provider scopes the instance to this fragment, so the same view model is returned
        // after a configuration change instead of being rebuilt.
        placesViewModel = ViewModelProviders.of(this, factory)[PlacesViewModel::class.java]
        // Gives the view model a way to call back into this fragment through
        // PlacesViewModelActions.
        placesViewModel.placesViewModelActions = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_places, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each cell view holds its own label, address, loadingIndicator and addButton views, and
        // all later lookups search within that cell view.
        val homePlaceView = this.view!!.findViewById<View>(R.id.home)
        initializePlaceView(homePlaceView, placesViewModel.home, PlacesType.HOME)

        val workPlaceView = this.view!!.findViewById<View>(R.id.work)
        initializePlaceView(workPlaceView, placesViewModel.work, PlacesType.WORK)

        setupLinks()
    }

    /**
     * Wires up on click listeners for links.
     */
    private fun setupLinks() {

        view!!.findViewById<TextView>(R.id.copyright_mapbox).setOnClickListener {
            openUrl(
                MAPBOX_ATTRIBUTION_URL
            )
        }
        view!!.findViewById<TextView>(R.id.open_street_maps).setOnClickListener {
            openUrl(
                CONTRIBUTORS_URL
            )
        }
        view!!.findViewById<TextView>(R.id.here_additional_terms).setOnClickListener {
            openUrl(
                ADDITIONAL_TERMS_URL
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // The observers were registered with the fragment as owner, and the fragment outlives its
        // view. Without this removal, a recreated view would add a second observer while the old
        // one kept updating detached views.
        placesViewModel.home.removeObservers(this)
        placesViewModel.work.removeObservers(this)
    }

    /**
     * Processes the initial state of place data and then sets up an observer to update state
     * as the place data changes.
     */
    private fun initializePlaceView(
            placeView: View,
            data: LiveData<PlaceVisualInfo>,
            placesType: PlacesType) {

        // Setup the label to indicate what place the cell represents - e.g. home
        placeView.findViewById<TextView>(R.id.label).setText(placesType.displayLabel)

        // need to process the initial value():
        val initialValue = data.value
        // A cell value the LiveData already holds is applied at once; dialog and error values are
        // left to the observer, which delivers the held value when it becomes active.
        if (initialValue is PlaceVisualInfoCell) {
            processPlaceVisualInfo(placeView, initialValue, placesType)
        }

        // A held cell value is therefore processed twice, once above and once when the observer
        // becomes active. This is harmless because updatePlaceView recomputes the whole cell each
        // time.
        data.observe(this, Observer{

            // Null emissions are ignored, so the cell stays as it was.
            it?.let {
                processPlaceVisualInfo(
                        placeView,
                        it,
                        placesType)
            }
        })
    }

    private fun processPlaceVisualInfo(
            placeView: View,
            visualInfo: PlaceVisualInfo,
            placesType: PlacesType) {

        // Only cell values change the cell; dialog and error values open a dialog and leave the
        // cell untouched.
        when (visualInfo) {
            is PlaceVisualInfoDialog -> showConfirmationDialog(visualInfo, placesType)

            is PlaceVisualInfoCell -> updatePlaceView(placeView, visualInfo)

            is PlaceVisualInfoError -> showErrorDialog(
                visualInfo.title, visualInfo.message
            )
        }
    }

    /**
     * Shows a modal dialog indicating that an error occurred.
     */
    private fun showErrorDialog(titleResourceId: Int, errorMessageResourceId: Int?) {

        // No dialog appears while the fragment is detached from its activity. Because the dialog
        // is not cancelable, only the OK button closes it, and that button has no listener, so it
        // just dismisses.
        activity?.let { activityUnwrapped ->

            val builder = AlertDialog
                    .Builder(activityUnwrapped)
                    .setTitle(titleResourceId)
                    .setPositiveButton(R.string.ok, null)
                    .setCancelable(false)

            // The message is optional; with null, only the title and the OK button are shown.
            if (errorMessageResourceId != null) {
                builder.setMessage(errorMessageResourceId)
            }

            builder.show()
        }
    }

    /**
     * Updates the view for the specified place model.
     * If a null place is used then the cell is reset.
     */
    private fun updatePlaceView(placeView: View, place: PlaceVisualInfoCell? = null) {

        // Hide loading indicator, button
        placeView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility =
                View.GONE
        placeView.findViewById<TextView>(R.id.addButton).visibility = View.GONE

        // With a null place, the spinner and button stay hidden and the address text is left
        // unchanged.
        place?.let {
            if (it.isLoading) {
                placeView.findViewById<ProgressBar>(R.id.loadingIndicator).visibility =
                        View.VISIBLE
            }

            placeView.findViewById<TextView>(R.id.address).text = it.address

            // The button is shown only when the value supplies button text. For example, a cell
            // with isLoading true and buttonText null shows just the spinner and the address.
            it.buttonText?.let {

                placeView.findViewById<TextView>(R.id.addButton).visibility = View.VISIBLE
                placeView.findViewById<TextView>(R.id.addButton).setText(it)
            }
        }

        // The listener is replaced on each update so that a tap acts on the current place. With no
        // place, or no buttonAction, a tap does nothing.
        placeView.findViewById<TextView>(R.id.addButton).setOnClickListener {
            place?.buttonAction?.invoke(it)
        }
    }

    private fun showConfirmationDialog(place: PlaceVisualInfoDialog, placesType: PlacesType) {

        activity?.let {
            // The place label fills the format argument of the dialog message; for WORK, the text
            // of R.string.work is inserted.
            val message =
                    String.format(
                            getString(place.dialogMessage), getString(placesType.displayLabel))

            // Because the dialog is cancelable, dismissing it with back or an outside tap runs
            // neither button action.
            AlertDialog.Builder(it)
                    .setTitle(place.dialogTitle)
                    .setMessage(message)
                    .setPositiveButton(place.positiveButtonTitle) { _, _ ->
                        place.positiveButtonAction?.invoke()
                    }
                    .setCancelable(true)
                    .setNegativeButton(place.cancelButtonTitle) { _, _ ->
                        place.cancelButtonAction?.invoke()
                    }
                    .show()
        }
    }

    override fun onResume() {
        super.onResume()

        setTitle(getString(R.string.places))

        // Runs on every resume, including the return from AddressSearchFragment, so the cell data
        // is requested afresh each time the screen comes back to the foreground.
        placesViewModel.refreshFavouritePlaces()
    }

    override fun onAddButtonClicked(placesType: PlacesType) {
        // Opens the search screen for the given type, for example PlacesType.HOME for the home
        // cell.
        navigateToFragment(
                AddressSearchFragment.newInstance(placesType))
    }

    /**
     * Opens the URL in a custom tab, falling back to the default browser.
     */
    private fun openUrl(urlString: String) {
        val uri = Uri.parse(urlString)

        val activity = activity
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // The URI is set on the intent so that resolveActivity below can check whether any app
        // handles this link.
        customTabsIntent.intent.data = uri
        if (activity == null) {
            throw NullPointerException()
        }

        if (customTabsIntent.intent.resolveActivity(activity.packageManager) != null) {
            customTabsIntent.launchUrl(activity, uri)
        } else {
            // Fall back to platform default browser
            val viewIntent = Intent(Intent.ACTION_VIEW, uri)
            // Checked before starting, because starting an intent that no app can handle would
            // throw.
            if (viewIntent.resolveActivity(activity.packageManager) != null) {
                startActivity(viewIntent)
            } else {
                // When neither a custom tab nor any browser can open the link, the user only sees
                // a short toast.
                Toast.makeText(activity, R.string.view_intent_failure_toast, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
