/*
 * Renders the home screen for the glasses and ring. onAttach injects dependencies and obtains a
 * HomeViewModel. onViewCreated then styles the window, labels three circular buttons, subscribes
 * to the view model's streams and wires click handlers. Battery and status streams fill the two
 * device cards. The UI-state stream switches between the normal layout and an instruction layout,
 * and action events start onboarding, a filter dialog or troubleshooting. All subscriptions go
 * into one CompositeDisposable that is cleared in onDestroyView, where the window colours changed
 * on creation are also reset.
 */
package co.galvarix.kona_companion.ui.device

import android.app.Activity
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.os.Bundle
import android.support.annotation.ColorRes
import android.support.annotation.StringRes
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import co.galvarix.cloud.IAccessTokenClaimsProvider
import co.galvarix.companion.R
import co.galvarix.kona_companion.ui.MainActivity
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentFragment
import co.galvarix.kona_companion.ui.home.HomeAction
import co.galvarix.kona_companion.ui.home.HomeArcDrawable
import co.galvarix.kona_companion.ui.home.HomeState
import co.galvarix.kona_companion.ui.home.HomeViewModel
import co.galvarix.kona_companion.ui.lenscast.LenscastFragment
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity
import co.galvarix.kona_companion.ui.showcase.ShowcaseFragment
import co.galvarix.kona_companion.ui.troubleshooting.TroubleshootingPresenterFragment
import co.galvarix.prototype.PrototypeManager
import co.galvarix.view.FragmentExtension.Companion.navigateToFragment
import co.galvarix.view.FragmentExtension.Companion.setDrawerEnabled
import co.galvarix.view.FragmentExtension.Companion.setTitle

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class HomeFragment : Fragment() {

    @Inject internal lateinit var factory: ViewModelProvider.Factory
    @Inject lateinit var accessTokenClaimsProvider: IAccessTokenClaimsProvider
    @Inject lateinit var sharedPreferences: SharedPreferences
    @Inject internal lateinit var prototypeManager: PrototypeManager

    /**
     * Holds every subscription made in setupSubscribers. It is cleared rather than disposed in
     * onDestroyView, so the same container can accept new subscriptions when the view is created
     * again.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Scoped to this fragment through ViewModelProviders, so it survives view recreation. It is
     * also added as a lifecycle observer of this fragment.
     */
    private lateinit var homeViewModel: HomeViewModel


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come first, because the ViewModelProviders call below needs factory.
        MainActivity.getComponent(context)
                .inject(this)
        homeViewModel = ViewModelProviders.of(this, factory).get(HomeViewModel::class.java)
        lifecycle.addObserver(homeViewModel)
    }

    override fun onDetach() {
        super.onDetach()
        // Undoes the addObserver from onAttach, so the view model stops getting this fragment's
        // lifecycle events once it is detached.
        lifecycle.removeObserver(homeViewModel)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
                             ): View? =
            inflater.inflate(
                             R.layout.fragment_home_root,
                             container,
                             false
                            )

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
                              ) {
        super.onViewCreated(view,
                            savedInstanceState)

        // A negative top margin equal to the action bar height pulls the root up under the bar; a
        // 56dp bar at density 3.0 gives -168px. setMargins does nothing when the root has no
        // margin layout params.
        setMargins(view,
                   0,
                   -actionBarHeight(),
                   0,
                   0)

        activity?.let { activity ->
            with(view) {
                findViewById<View>(R.id.home)
                        .background = HomeArcDrawable(activity)
                // Runs only on API 23 and later; onDestroyView restores white under the same
                // guard.
                isAboveOrEqualAndroid23 {
                    activity
                            .window
                            .statusBarColor = Color.TRANSPARENT
                }
                // onDestroyView resets this to white, and the Normal UI state sets ice again after
                // an Instruction state.
                activity.setWindowBackgroundColor(R.color.ice)
            }
        }

        // The instruction body's side padding is the difference of two dimensions; for example,
        // 32px minus 16px gives 16px on each side.
        val padding = resources.getDimensionPixelSize(R.dimen.home_components_margin) - resources.getDimensionPixelSize(R.dimen.global_margin)
        view.findViewById<View>(R.id.instruction).findViewById<TextView>(R.id.bodyTextView).setPadding(padding, 0, padding, 0)

        // All three reach views through view!!, which is non-null from this callback until
        // onDestroyView.
        setupButtons()
        setupSubscribers()
        setupActions()

    }

    override fun onStart() {
        super.onStart()
        // Removing earlier observers first keeps repeated onStart calls from stacking a new
        // observer each time. Each call passes a fresh lambda, so observe alone would add another
        // one.
        prototypeManager.lenscastEnabled().removeObservers(this)
        prototypeManager.lenscastEnabled().observe(this, Observer {
            // A null flag leaves the button as it was. false uses INVISIBLE, which keeps the
            // button's layout space.
            it?.let {
                view!!.findViewById<View>(R.id.lensCastButton).visibility = if(it) View.VISIBLE else View.INVISIBLE
            }
        })
        prototypeManager.showcaseEnabled().removeObservers(this)
        prototypeManager.showcaseEnabled().observe(this, Observer {
            it?.let {
                view!!.findViewById<View>(R.id.showcaseButton).visibility = if(it) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    private fun setupButtons() {
        view!!.findViewById<View>(R.id.alignmentButton).findViewById<TextView>(R.id.circularButtonText).setText(R.string.alignment)
        view!!.findViewById<View>(R.id.lensCastButton).findViewById<TextView>(R.id.circularButtonText).setText(R.string.lens_cast)
        view!!.findViewById<View>(R.id.showcaseButton).findViewById<TextView>(R.id.circularButtonText).setText(R.string.showcase)

        // Each circular button gets a StateListDrawable that shows the selected image only while
        // it is pressed.
        view!!.findViewById<View>(R.id.alignmentButton).findViewById<ImageButton>(R.id.circularButton).setImageDrawable(selector(R.drawable.home_icon_alignment_selected,
                                                                                                                                    R.drawable.home_icon_alignment_unselected))
        view!!.findViewById<View>(R.id.lensCastButton).findViewById<ImageButton>(R.id.circularButton).setImageDrawable(selector(R.drawable.home_icon_lenscast_selected,
                                                                                                                                    R.drawable.home_icon_lenscast_unselected))
        view!!.findViewById<View>(R.id.showcaseButton).findViewById<ImageButton>(R.id.circularButton).setImageDrawable(selector(R.drawable.home_icon_demo_selected,
                                                                                                                                    R.drawable.home_icon_demo_unselected))
    }

    /**
     * StateListDrawable picks the first entry whose state set matches. The pressed entry must
     * therefore come before the empty set, which matches every state.
     */
    private fun selector(selectedResource: Int,
                         unselectedResource: Int
                        ): StateListDrawable =
            StateListDrawable().apply {
                addState(IntArray(1) { android.R.attr.state_pressed },
                         resources.getDrawable(selectedResource,
                                               null))
                addState(IntArray(0),
                         resources.getDrawable(unselectedResource,
                                               null))
            }

    private fun setupActions() {
        view!!.findViewById<View>(R.id.instruction).findViewById<Button>(R.id.actionButton).setOnClickListener { homeViewModel.instructionAction() }
        view!!.findViewById<View>(R.id.alignmentButton).findViewById<ImageButton>(R.id.circularButton).setOnClickListener { moveToAlignmentFragment() }
        // Navigation happens first, then the view model records the lens cast analytics event.
        view!!.findViewById<View>(R.id.lensCastButton).findViewById<ImageButton>(R.id.circularButton).setOnClickListener {
            moveToLensCastFragment()
            homeViewModel.trackLenscastAnalytics()
        }
        view!!.findViewById<View>(R.id.showcaseButton).findViewById<ImageButton>(R.id.circularButton).setOnClickListener { navigateToFragment(ShowcaseFragment.newInstance()) }
    }

    private fun moveToAlignmentFragment() {
        // Both screens are shown as dialog fragments on the parent fragmentManager, tagged with
        // their class's simple name.
        ExitPupilAlignmentFragment().show(fragmentManager,
                                          ExitPupilAlignmentFragment::class.java.simpleName)
    }

    private fun moveToLensCastFragment() {
        LenscastFragment().show(fragmentManager,
                                LenscastFragment::class.java.simpleName)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Restores the white status bar and window background, undoing the changes made in
        // onViewCreated and by the Normal and Instruction states.
        activity?.let {
            isAboveOrEqualAndroid23 {
                it.window.statusBarColor = ContextCompat.getColor(it,
                                                                  R.color.white)
            }
            it.setWindowBackgroundColor(R.color.white)
        }

        // Clearing stops the streams from reaching the destroyed view through view!!.
        compositeDisposable.clear()
    }

    override fun onResume() {
        super.onResume()
        // The title is blanked on every resume. The drawer is enabled only while resumed; onPause
        // disables it again.
        this.setTitle("")
        this.setDrawerEnabled(true)
    }

    override fun onPause() {
        super.onPause()
        setDrawerEnabled(false)
    }

    /**
     * Resolves the theme's actionBarSize into pixels using the display metrics. It returns 0 when
     * the fragment has no activity, which leaves the top margin at 0.
     */
    private fun actionBarHeight(): Int {
        val tv = TypedValue()
        activity?.theme?.let { theme ->
            theme.resolveAttribute(android.R.attr.actionBarSize,
                                   tv,
                                   true
                                  )
            return TypedValue.complexToDimensionPixelSize(tv.data,
                                                          resources.displayMetrics
                                                         )
        }
        return 0
    }

    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        val p = view.layoutParams
        if (p is ViewGroup.MarginLayoutParams) {
            p.setMargins(left,
                         top,
                         right,
                         bottom)
            view.requestLayout()
        }
    }

    private fun setupSubscribers() {

        // doOnNext does the UI work, and the no-argument subscribe() only starts the stream; each
        // Disposable is added to compositeDisposable. Glasses battery values are applied directly,
        // while null ring values are skipped.
        homeViewModel.glassesBattery.doOnNext { view!!.findViewById<View>(R.id.glassesInfoView).setDeviceInformation(it) }.subscribe().disposeBy(compositeDisposable)
        homeViewModel.ringBattery.doOnNext { it?.let { view!!.findViewById<View>(R.id.ringInfoView).setDeviceInformation(it) } }.subscribe().disposeBy(compositeDisposable)

        // A status update replaces the device image, name and connection text. Its battery reading
        // is applied only when showBattery is true and the reading is non-null; otherwise the bar
        // keeps its earlier value behind the hidden widgets.
        homeViewModel.glassesStatus.doOnNext {
            it?.let {
                view!!.findViewById<ImageView>(R.id.focals).setImageDrawable(resources.getDrawable(it.image,
                                                                                                   null))
                view!!.findViewById<View>(R.id.glassesInfoView).let { view ->
                    view.setDeviceName(it.name)
                    view.setDeviceState(it.connection)
                    view.showBattery(it.showBattery)
                    if (it.showBattery) {
                        it.battery?.let {
                            view.setDeviceInformation(it)
                        }
                    }
                }
            }
        }.subscribe().disposeBy(compositeDisposable)

        // Same handling as the glasses status, applied to the ring image and ring card.
        homeViewModel.ringStatus.doOnNext {
            it?.let {
                view!!.findViewById<ImageView>(R.id.loop).setImageDrawable(resources.getDrawable(it.image,
                                                                                                 null))
                view!!.findViewById<View>(R.id.ringInfoView).let { view ->
                    view.setDeviceName(it.name)
                    view.setDeviceState(it.connection)
                    view.showBattery(it.showBattery)
                    if (it.showBattery) {
                        it.battery?.let {
                            view.setDeviceInformation(it)
                        }
                    }
                }
            }
        }.subscribe().disposeBy(compositeDisposable)


        // Normal shows the home layout on an ice background. Instruction hides it, shows the
        // instruction layout on white and fills the texts, hiding each optional one that is null.
        homeViewModel.homeUIState.doOnNext {
            when (it) {
                is HomeState.Normal -> {
                    view!!.findViewById<View>(R.id.home).visibility = View.VISIBLE
                    view!!.findViewById<View>(R.id.instruction).visibility = View.GONE
                    requireActivity().setWindowBackgroundColor(R.color.ice)
                }
                is HomeState.Instruction -> {
                    view!!.findViewById<View>(R.id.home).visibility = View.GONE
                    view!!.findViewById<View>(R.id.instruction).visibility = View.VISIBLE
                    requireActivity().setWindowBackgroundColor(R.color.white)

                    // An image also resets the image view's aspect ratio to the drawable's
                    // intrinsic size; a 300x200 drawable gives "300:200".
                    it.instruction.imageName?.let {
                        val drawable = resources.getDrawable(it,
                                                             null)
                        resetImageViewDimensions("${drawable.intrinsicWidth}:${drawable.intrinsicHeight}")
                        view!!.findViewById<ImageView>(R.id.imageView).background = drawable
                    }
                    view!!.findViewById<View>(R.id.instruction).findViewById<TextView>(R.id.subHeadTextView).setText(it.instruction.title)
                    view!!.findViewById<View>(R.id.instruction).findViewById<TextView>(R.id.bodyTextView).setTextAndVisibility(it.instruction.description)
                    view!!.findViewById<View>(R.id.instruction).findViewById<Button>(R.id.actionButton).setTextAndVisibility(it.instruction.buttonTitle)
                    view!!.findViewById<View>(R.id.instruction).findViewById<TextView>(R.id.footerButton).setTextAndVisibility(it.instruction.footerTitle)
                }
            }
        }.subscribe().disposeBy(compositeDisposable)

        // Any action other than these three throws inside doOnNext, which sends an error down this
        // stream.
        homeViewModel.action.doOnNext {
            when (it) {
                is HomeAction.ShowOnboardingForGlasses -> addGlasses()
                is HomeAction.ShowOnboardingForRing -> startOnboardingActivity()
                is HomeAction.ShowTroubleshooting -> fragmentManager?.let { TroubleshootingPresenterFragment.showTroubleshooting(it) }
                else -> throw IllegalStateException("Unknown home action $it")
            }
        }.subscribe().disposeBy(compositeDisposable)

    }


    /**
     * Adds the subscription to the container, so clear() in onDestroyView disposes it.
     */
    private fun Disposable.disposeBy(compositeDisposable: CompositeDisposable) {
        compositeDisposable.add(this)
    }

    /**
     * For retail demo accounts, the filter dialog comes first, and onboarding starts only after
     * OK; cancelling starts nothing. All other accounts go straight to onboarding.
     */
    private fun addGlasses() {
        if (accessTokenClaimsProvider.isRetailDemoAccount()) {
            FrameFilterDialog(requireContext(),
                              sharedPreferences).showDialogWith(R.string.device_selection_filter_title,
                                                                R.string.device_selection_filter_summary) {
                startOnboardingActivity()
            }
        } else {
            startOnboardingActivity()
        }
    }

    private fun startOnboardingActivity() {
        startActivityForResult(OnboardingActivity.getCallingIntent(requireContext()),
                               0)
    }

    private fun View.setDeviceName(@StringRes title: Int) {
        findViewById<TextView>(R.id.deviceName).setText(title)
    }

    private fun View.setDeviceState(@StringRes description: Int) {
        findViewById<TextView>(R.id.deviceStatus).setText(description)
    }

    /**
     * INVISIBLE rather than GONE keeps the battery widgets' space, so the card layout does not
     * shift when they toggle.
     */
    private fun View.showBattery(shouldShow: Boolean) {
        val visibility = if (shouldShow) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
        findViewById<ProgressBar>(R.id.batteryAvailability).visibility = visibility
        findViewById<ImageView>(R.id.battery).visibility = visibility
        findViewById<TextView>(R.id.batterypercent).visibility = visibility
    }

    /**
     * Sets the bar and the percent label, then tints the bar: above 40 is dark mint, 21 to 40 is
     * yellow, and 20 or below is red. For example, 41 gives dark mint, 40 gives yellow and 20
     * gives red. SRC mode replaces the drawable's own colour with the chosen one.
     */
    private fun View.setDeviceInformation(progressVal: Int) {
        val progressBar = findViewById<ProgressBar>(R.id.batteryAvailability)
        val progressPercent = findViewById<TextView>(R.id.batterypercent)
        progressBar.progress = progressVal
        progressPercent.text = "$progressVal%"

        val colorRes = when {
            progressVal > 40 -> R.color.dark_mint
            progressVal > 20 -> R.color.yellow
            else -> R.color.red
        }
        val color = ContextCompat.getColor(requireContext(),
                                           colorRes)
        progressBar.progressDrawable.colorFilter = PorterDuffColorFilter(color,
                                                                         PorterDuff.Mode.SRC)
    }

    /**
     * A null id hides the view with INVISIBLE and leaves its old text in place. A non-null id sets
     * the text and makes the view visible.
     */
    private fun TextView.setTextAndVisibility(@StringRes text: Int?) {
        if (text != null) {
            this.setText(text)
        }
        this.visibility = if (text != null) View.VISIBLE else View.INVISIBLE
    }

    // Applies the given "width:height" ratio to the instruction image view.
    private fun resetImageViewDimensions(ratio: String) {
        // Clones the container's current constraints, changes only the image view's ratio and
        // applies them back, so all other constraints stay as they were.
        val constraintSet = ConstraintSet()
        constraintSet.clone(view!!.findViewById<View>(R.id.instruction).findViewById<ConstraintLayout>(R.id.instructionContainer))
        constraintSet.setDimensionRatio(R.id.imageView, ratio)
        constraintSet.applyTo(view!!.findViewById<View>(R.id.instruction).findViewById<ConstraintLayout>(R.id.instructionContainer))
    }

    /**
     * Colours the decor view directly with the resolved colour.
     */
    private fun Activity.setWindowBackgroundColor(@ColorRes colorRes: Int) {
        window.decorView.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

}

/**
 * Runs the block only on API 23 (M) or later. Because the function is inline, a return inside the
 * block returns from the caller.
 */
inline fun isAboveOrEqualAndroid23(execute: () -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        execute.invoke()
    }
}
