/*
 * A full-screen dialog that runs the exit pupil alignment flow by acting as the view for
 * ExitPupilAlignmentViewModel. onAttach injects the factory and gets the view model, onCreate
 * subscribes to its step stream, and onViewCreated hands this fragment to the view model through
 * initView. The view model then drives progress, button state, images and text through the
 * overridden callbacks, and reads action-button clicks through alignment(). Both the cancel button
 * and the back key go through checkIfCanDismiss, which asks for confirmation only while a process
 * has started.
 */
package co.galvarix.kona_companion.ui.alignment

import android.app.Dialog
import android.app.ProgressDialog
import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.support.annotation.DrawableRes
import android.support.annotation.StringRes
import android.support.v4.app.DialogFragment
import android.support.v7.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import co.galvarix.companion.R
import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.kona_companion.ui.alignment.ExitPupilAlignmentViewModel.ModelStep
import co.galvarix.logger.IExceptionLogger
import co.galvarix.util.plusAssign

import com.airbnb.lottie.LottieAnimationView
import com.jakewharton.rxbinding2.view.RxView

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

private const val TAG = "ExitPupilAlignment"

class ExitPupilAlignmentFragment : DialogFragment(), ExitPupilAlignmentViewModel.View {

    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    @Inject
    internal lateinit var exceptionLogger: IExceptionLogger

    private lateinit var viewModel: ExitPupilAlignmentViewModel

    /**
     * The button is looked up each time this is called, so it throws through requireView if called
     * before the view exists.
     */
    override fun alignment(): Observable<Unit> = RxView.clicks(requireView().findViewById<Button>(R.id.actionButton))
        .map { Unit }

    private val compositeDisposable = CompositeDisposable()
    /**
     * The dialog is built on first use by showProgress or dismissProgress, and cancelling it stops
     * the alignment.
     */
    private val progress by lazy {
        ProgressDialog(context).apply {
            isIndeterminate = true
            isCancelable = true
            setTitle("")
            setMessage(getString(R.string.starting))
            setOnCancelListener { viewModel.stopAlignment() }
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onAttach(context: Context?) {
        // Injection runs first so that factory is set before ViewModelProviders uses it, and
        // viewModel must be assigned here because onCreate subscribes to it.
        inject()
        super.onAttach(context)
        viewModel = ViewModelProviders.of(this, factory)
            .get(ExitPupilAlignmentViewModel::class.java)
    }


    override fun dismissProgress() {
        // An IllegalArgumentException from dismiss is logged instead of crashing the fragment.
        try {
            progress.dismiss()
        } catch (e: IllegalArgumentException) {
            exceptionLogger.logException(TAG, "Error dismissing dialog", e)
        }
    }

    override fun showProgress() {
        progress.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_TITLE,
            R.style.AppTheme_Light_WhiteStatusBar
        )
        // With this off, leaving the dialog goes only through the overridden back handler and the
        // cancel button.
        isCancelable = false

        // Each step stops the alignment, restores the start texts and shows a toast. Any step
        // other than SUCCESS or FAILURE shows "Cancelled". Because initView uses requireView,
        // steps must arrive while the view exists.
        compositeDisposable += viewModel.modelStep()
            .doOnNext { viewModel.stopAlignment() }
            .doOnNext { initView() }
            .doOnNext {
                when (it) {
                    ModelStep.SUCCESS -> Toast.makeText(context, "Success", Toast.LENGTH_SHORT)
                    ModelStep.FAILURE -> Toast.makeText(context, "Failure", Toast.LENGTH_SHORT)
                    else -> Toast.makeText(context, "Cancelled", Toast.LENGTH_SHORT)
                }.show()
            }
            .subscribe()
    }

    override fun onDestroy() {
        dismissProgress()
        super.onDestroy()
        // Clearing after super disposes every subscription, including those added on each back
        // press.
        compositeDisposable.clear()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses are sent to the confirmation path instead of closing the dialog directly.
        return object : Dialog(context, theme) {
            override fun onBackPressed() {
                compositeDisposable += checkIfCanDismiss().subscribe()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_exit_pupil_alignment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.initView(this)
        // Each cancel click starts a new subscription to hasProcessStarted, and a true result
        // dismisses the fragment.
        compositeDisposable += RxView.clicks(requireView().findViewById<Button>(R.id.cancelButton))
            .flatMap { checkIfCanDismiss() }
            .subscribe()
        initView()
    }

    override fun showLoopDisconnected() {
        context?.let {
            AlertDialog.Builder(it)
                .setTitle(R.string.ep_alignment_ring_title)
                .setMessage(R.string.ep_alignment_ring_desc)
                .setPositiveButton(android.R.string.ok, null)
                .show()
        }
    }

    override fun toggleAlignmentButton(enabled: Boolean) {
        requireView().findViewById<Button>(R.id.actionButton)?.isEnabled = enabled
    }

    override fun alignmentImage(@DrawableRes image: Int, animation: String) {
        requireView().findViewById<ImageView>(R.id.imageView)?.setImageResource(image)
        requireView().findViewById<LottieAnimationView>(R.id.animationView)?.apply {
            setAnimation(animation)
            loop(true)
            playAnimation()
        }
    }

    override fun setTextButton(@StringRes text: Int) {
        requireView().findViewById<Button>(R.id.actionButton)?.text = getString(text)
    }

    /**
     * Each hasProcessStarted value becomes a Single: false yields true at once, and true shows the
     * confirmation dialog. For example, if started is true and the user picks cancel, false is
     * emitted and the dialog stays open.
     */
    private fun checkIfCanDismiss(): Observable<Boolean> =
        viewModel.hasProcessStarted.flatMapSingle {
            checkTheProcessState(requireContext(), it)
        }.doOnNext {
            if (it) this@ExitPupilAlignmentFragment.dismiss()
        }

    private fun checkTheProcessState(
        context: Context,
        processState: Boolean
    ): Single<Boolean> {
        // The Single emits exactly once, either right away or from a button in the confirmation
        // dialog.
        return Single.create<Boolean> { subscriber ->
            if (processState) alertReturnDialog(context, subscriber)
            else subscriber.onSuccess(true)
        }
    }

    private fun alertReturnDialog(
        context: Context,
        subscriber: SingleEmitter<Boolean>
    ) {
        AlertDialog.Builder(context)
            .setTitle(R.string.alignment_exit_confirmation_title)
            .setMessage(R.string.alignment_exit_confirmation_message)
            .setPositiveButton(R.string.exit_anyway) { _, _ ->
                viewModel.stopAlignment()
                // The alignment is stopped before true is emitted, so the dismissal in
                // checkIfCanDismiss happens after the stop.
                subscriber.onSuccess(true)
            }
            .setNegativeButton(R.string.cancel) { _, _ ->
                subscriber.onSuccess(false)
            }
            .show()
    }

    /**
     * Resets the header, body and action button to the pre-alignment texts. It is used both on
     * view creation and after every model step.
     */
    private fun initView() {
        requireView().findViewById<TextView>(R.id.subHeadTextView)
            .setText(R.string.sub_head_display_alignment)
        requireView().findViewById<TextView>(R.id.bodyTextView)
            .setText(R.string.body_display_alignment)
        requireView().findViewById<Button>(R.id.actionButton)
            .setText(R.string.button_start_alignment)
    }

    /**
     * This throws NullPointerException whenever the fragment has no view, such as before
     * onCreateView or after onDestroyView.
     */
    private fun requireView() = view!!

    private fun inject() {
        // Nothing is injected without a context, which leaves factory unset for the
        // ViewModelProviders call.
        context?.let {
            DaggerBaseActivityComponent.builder()
                .applicationComponent(KonaCompanionApplication.from(it).component)
                .build()
                .inject(this)
        }
    }
}
