/*
 * Hosts a Mapbox place-autocomplete child fragment that searches addresses only, and saves the
 * chosen place through AddressSearchViewModel. The PlacesType stored by newInstance supplies both
 * the search hint and title (displayLabel) and the label sent with the saved address
 * (requestLabel). When a place is picked, the fragment observes the LiveData returned by
 * saveAddress. A success result navigates back, and an error result opens a dialog. Cancelling the
 * search also navigates back, hiding the soft keyboard first.
 */
package co.galvarix.kona_companion.ui.places

import android.app.AlertDialog
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.view.FragmentExtension.Companion.setTitle
import com.mapbox.api.geocoding.v5.models.CarmenFeature
import com.mapbox.mapboxsdk.plugins.places.autocomplete.PlaceAutocomplete
import com.mapbox.mapboxsdk.plugins.places.autocomplete.model.PlaceOptions
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceAutocompleteFragment
import com.mapbox.mapboxsdk.plugins.places.autocomplete.ui.PlaceSelectionListener
import javax.inject.Inject

class AddressSearchFragment: Fragment() {
    companion object {
        private const val PLACE_AUTOCOMPLETE_FRAGMENT_TAG = "placeAutocomplete"
        private const val ARG_PLACE_TYPE = "placeType"

        /**
         * The fragment must be created here. The placesType getter casts the stored argument to a
         * non-null PlacesType, so a missing argument makes that cast throw.
         */
        fun newInstance(placeType: PlacesType): Fragment {
            val bundle = Bundle().apply {
                putSerializable(ARG_PLACE_TYPE, placeType)
            }

            return AddressSearchFragment().apply {
                arguments = bundle
            }
        }
    }

    private lateinit var addressSearchViewModel: AddressSearchViewModel

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private val placesType: PlacesType
        get() = arguments?.getSerializable(ARG_PLACE_TYPE) as PlacesType

    /**
     * Lazy so that getString runs only on first use in onViewCreated, once the fragment is
     * attached. The hint formats the address_hint_text template with the place type's display
     * label.
     */
    private val placeOptions: PlaceOptions by lazy {
        PlaceOptions.builder()
                .geocodingTypes("address")
                .hint(String.format(getString(R.string.address_hint_text), getString(placesType.displayLabel)))
                .build(PlaceOptions.MODE_CARDS)
    }

    /**
     * Maps each save outcome to the UI. An error shows its title and optional message in a dialog,
     * and a success leaves the screen.
     */
    private val addressInfoObserver = Observer<AddressVisualInfo> {
        when (it) {
            is AddressVisualInfoError -> showErrorDialog(it.title, it.message)
            is AddressVisualInfoSuccess -> goBack()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before the next line, because the lateinit factory is read when
        // the view model is obtained.
        val component = MainActivity.getComponent(context)
        component.inject(this)
        addressSearchViewModel = ViewModelProviders.of(this, factory).get(AddressSearchViewModel::class.java)
        // Recent autocomplete history is cleared each time this fragment is created, so earlier
        // searches are not offered.
        PlaceAutocomplete.clearRecentHistory(activity)
    }

    override fun onResume() {
        super.onResume()
        setTitle(getString(placesType.displayLabel))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_address_search, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After recreation, the child fragment manager may already hold the autocomplete fragment
        // under the tag. Reusing it avoids adding a second copy, so a transaction is only started
        // when none exists.
        val existingFragment = childFragmentManager.findFragmentByTag(PLACE_AUTOCOMPLETE_FRAGMENT_TAG) as? PlaceAutocompleteFragment
        val placeAutocompleteFragment = existingFragment ?: PlaceAutocompleteFragment.newInstance("pk.YOUR_MAPBOX_ACCESS_TOKEN", placeOptions)
        val transaction = if (existingFragment == null) childFragmentManager.beginTransaction() else null
        // Looks up the container in the fragment's own view, which is already set at this point,
        // and takes its id for the add call.
        val fragmentContentViewId = this.view!!.findViewById<ConstraintLayout>(R.id.place_autocomplete_fragment).id
        // The autocomplete fragment goes into this fragment's child fragment manager under a fixed tag.
        transaction?.add(fragmentContentViewId, placeAutocompleteFragment, PLACE_AUTOCOMPLETE_FRAGMENT_TAG)
        transaction?.commit()

        // The selection listener is attached in both cases, whether the child was reused or newly
        // added.
        placeAutocompleteFragment.setOnPlaceSelectedListener(object : PlaceSelectionListener {
            override fun onPlaceSelected(carmenFeature: CarmenFeature) {
                // Every selection makes a new saveAddress call and a new LiveData, which is
                // observed with this fragment as lifecycle owner.
                val addressVisualInfoLiveData = addressSearchViewModel.saveAddress(carmenFeature, placesType.requestLabel)
                addressVisualInfoLiveData.observe(this@AddressSearchFragment, addressInfoObserver)
            }

            override fun onCancel() {
                goBack()
            }
        })

    }

    private fun goBack() {
        // Hides the keyboard only if the input method is active and some view holds focus, then
        // performs a normal back press.
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        if (imm.isActive) {
            activity?.currentFocus?.let {
                imm.hideSoftInputFromWindow(it.windowToken, 0)
            }
        }

        activity?.onBackPressed()
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, and only OK closes it. The message is
     * set only when a resource id was given.
     */
    private fun showErrorDialog(titleResourceId: Int, errorMessageResourceId: Int?) {
        activity?.let {
            val dialog = AlertDialog.Builder(it)
                    .setTitle(titleResourceId)
                    .setPositiveButton(R.string.ok, null)
                    .setCancelable(false)

            if (errorMessageResourceId != null) {
                dialog.setMessage(errorMessageResourceId)
            }

            dialog.show()
        }
    }
}
