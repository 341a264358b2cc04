/*
 * Shows a multi-step pairing screen driven by PairingViewModel. On attach the fragment injects its
 * factory and gets the view model; in onViewCreated it observes the view model's liveData and
 * turns each PairingVisualInfo into view updates, an error dialog, a BLE error dialog, or an
 * emission on completeFlow. Button clicks and back presses only forward to the view model, and the
 * resulting screen changes come back through that same observer. The host must call onVisible to
 * register the view model as a lifecycle observer and request the next step; onDetach removes that
 * registration.
 */
package co.galvarix.kona_companion.ui.pairing

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import com.airbnb.lottie.LottieAnimationView
import com.instabug.bug.BugReporting
import com.instabug.bug.invocation.InvocationMode
import javax.inject.Inject
import kotlin.Pair

class PairingFragment : Fragment()
{
    /**
     * Set in onAttach, so any use before attach throws. It is scoped to this fragment through
     * ViewModelProviders.of(this, ...).
     */
    private lateinit var pairingViewModel : PairingViewModel

    /**
     * Keeps the last BLE alert so showBleErrorDialog can check isShowing before building another.
     */
    private var bleScanFailureAlert: AlertDialog? = null

    /**
     * Read-only view of _completeFlow for the host. The emitted value carries no data, so
     * observers treat any emission as pairing finished.
     */
    val completeFlow : LiveData<Any>
        get() = _completeFlow
    private val _completeFlow = MutableLiveData<Any>()

    /**
     * Filled by inject(); if context is null at that point it stays unset, and the provider call
     * in onAttach then throws.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    /**
     * Each of these getters looks the view up again on every access and uses view!!, so calling
     * one before onCreateView returns or after the view is destroyed throws.
     */
    private val titleTextView get() = view!!.findViewById<TextView>(R.id.titleTextView)
    private val bodyTextView get() = view!!.findViewById<TextView>(R.id.bodyTextView)
    private val subHeadTextView get() = view!!.findViewById<TextView>(R.id.subHeadTextView)
    private val actionButton get() = view!!.findViewById<TextView>(R.id.actionButton)
    private val footerButton get() = view!!.findViewById<TextView>(R.id.footerButton)
    private val cancelButton get() = view!!.findViewById<TextView>(R.id.cancelButton)
    private val imageView get() = view!!.findViewById<ImageView>(R.id.imageView)
    private val animation_view get() = view!!.findViewById<LottieAnimationView>(R.id.animation_view)
    private val bugButton get() = view!!.findViewById<View>(R.id.bugButton)

    override fun onAttach(context: Context?)
    {
        super.onAttach(context)
        // Must run before the provider call below, because that call reads factory.
        inject()
        pairingViewModel = ViewModelProviders.of(this, factory).get(PairingViewModel::class.java)
    }

    override fun onDetach()
    {
        super.onDetach()
        // Undoes the addObserver done in onVisible.
        lifecycle.removeObserver(pairingViewModel)
    }

    private fun inject() {
        // Local copy of the nullable context property, so the null check below smart-casts.
        var context = context
        if (context != null) {
            DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(context).getComponent())
                    .build()
                    .inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pairing, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)

        // The observer is tied to the fragment's lifecycle rather than the view's, so a recreated
        // view would otherwise add a second observer and handle each update twice.
        pairingViewModel.liveData.removeObservers(this)
        pairingViewModel.liveData
                .observe(this, object : Observer<PairingVisualInfo?> {
                    override fun onChanged(info: PairingVisualInfo?) {
                        // Null updates are ignored, and the when has no else branch, so any other
                        // PairingVisualInfo subtype does nothing.
                        if (info != null) {
                            when (info) {
                                is PairingVisualInfoNormal -> {
                                    // A null title, body or button text makes the view INVISIBLE
                                    // and keeps its layout space; the subhead below uses GONE, so
                                    // its space collapses.
                                    titleTextView.setTextAndVisibility(info.title)
                                    bodyTextView.setTextAndVisibility(info.body)
                                    subHeadTextView.setTextAndGone(info.subhead)
                                    actionButton.setTextAndVisibility(info.buttonTitle)
                                    footerButton.setTextAndVisibility(info.footerTitle)
                                    cancelButton.setTextAndVisibility(info.cancelTitle)
                                    imageView.setImageandVisibility(info.imageName)
                                    // The pair gives the animation name and whether to loop; null
                                    // hides the animation view.
                                    animation_view.setAnimationAndPlay(info.animationPair)
                                }
                                is PairingVisualInfoError -> {
                                    showErrorDialog(
                                            info.title,
                                            info.message,
                                            info.positiveTitle,
                                            info.positiveAction)
                                }
                                is PairingVisualInfoBleError -> {
                                    showBleErrorDialog(
                                            info.title,
                                            info.message,
                                            info.positiveTitle,
                                            info.positiveAction)
                                }
                                is PairingVisualInfoCompleted -> {
                                    // Each completion sets a new value, so the host's completeFlow
                                    // observers run again each time.
                                    _completeFlow.value = Any()
                                }
                            }
                        }
                    }
                })

        actionButton.setOnClickListener {
            pairingViewModel.nextStep()
        }
        footerButton.setOnClickListener{
            pairingViewModel.footerAction()
        }
        cancelButton.setOnClickListener{
            pairingViewModel.cancelPairing()
        }

        bugButton.setOnClickListener{
            // Opens the bug reporter directly in new-bug mode.
            BugReporting.invoke(InvocationMode.NEW_BUG)
        }
    }

    /**
     * This String overload sets the text as given; the Int overload below treats its value as a
     * string resource id.
     */
    private fun TextView.setTextAndVisibility(text: String?){
        if(text != null){
            this.visibility = View.VISIBLE
            this.text = text
        }
        else{
            this.visibility = View.INVISIBLE
        }
    }

    private fun TextView.setTextAndVisibility(text: Int?){
        if(text != null){
            this.visibility = View.VISIBLE
            this.setText(text)
        }
        else{
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * Same as the Int setTextAndVisibility, except null hides the view with GONE.
     */
    private fun TextView.setTextAndGone(text: Int?){
        if(text != null){
            this.visibility = View.VISIBLE
            this.setText(text)
        }
        else{
            this.visibility = View.GONE
        }
    }

    /**
     * The Int is passed to setImageResource as a drawable id. Null hides the image but keeps its
     * space.
     */
    private fun ImageView.setImageandVisibility(name: Int?){
        if(name != null){
            this.visibility = View.VISIBLE
            this.setImageResource(name)
        }
        else{
            this.visibility = View.INVISIBLE
        }
    }

    /**
     * pair.first goes to setAnimation and pair.second sets looping; playback restarts on every
     * update that carries a pair.
     */
    private fun LottieAnimationView.setAnimationAndPlay(pair: Pair<String, Boolean>?){
        if(pair != null){
            this.visibility = View.VISIBLE
            this.setAnimation(pair.first)
            this.loop(pair.second)
            this.playAnimation()
        }
        else{
            this.visibility = View.INVISIBLE
        }
    }

    private fun showErrorDialog(titleResourceId: Int,
                                errorMessageResourceId: Int,
                                okDialogTitle: Int,
                                okAction: (() -> Unit)?) {
        // With no activity attached, nothing is shown. Every call builds a new dialog, with no
        // check for one already showing.
        activity?.let {
            // Not cancelable, so the user must press a button. Without okAction, the only button
            // dismisses the dialog.
            val alertDialog = AlertDialog.Builder(it)
                    .setTitle(titleResourceId)
                    .setMessage(errorMessageResourceId)
                    .setPositiveButton(okDialogTitle, null)
                    .setCancelable(false)

            okAction?.let {
                // Replaces the dismiss-only positive button with one that runs okAction, and adds
                // a "no" button that only dismisses.
                alertDialog.setPositiveButton(okDialogTitle, DialogInterface.OnClickListener { dialog, which -> it.invoke() })
                alertDialog.setNegativeButton(R.string.pr_alert_no, null)
            }

            with(alertDialog) {
                show()
            }
        }
    }

    private fun showBleErrorDialog(titleResourceId: Int,
                                   errorMessageResourceId: Int,
                                   actionTitle: Int,
                                   action: () -> Unit) {
        activity?.let {
            // Only one BLE failure alert is shown at a time
            if (bleScanFailureAlert?.isShowing != true) {
                // Uses create() and then show(), rather than the Builder's show(), so the dialog
                // instance is stored for the isShowing check.
                bleScanFailureAlert = AlertDialog.Builder(it)
                        .setTitle(titleResourceId)
                        .setMessage(errorMessageResourceId)
                        .setCancelable(false)
                        .setPositiveButton(actionTitle, DialogInterface.OnClickListener { dialog, which -> action.invoke() })
                        .create()
                        .also { it.show() }
            }
        }
    }

    /**
     * Called by the host when this page becomes visible. Each call also advances the pairing state
     * once more through nextStep.
     */
    fun onVisible(){
        lifecycle.addObserver(pairingViewModel)
        pairingViewModel.nextStep()
    }

    /**
     * Back press resets the whole flow to the no-account intro instead of going back one step.
     */
    fun onBackPressed(){
        pairingViewModel.cancelPairing()
    }
}
