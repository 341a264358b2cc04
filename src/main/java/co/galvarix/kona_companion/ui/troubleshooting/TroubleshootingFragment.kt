/*
 * Shows a troubleshooting dialog driven by TroubleshootingViewModel: each visualInfo emission
 * redraws the image, texts, buttons, background color and Lottie animation, and each action
 * emission opens a help page. Button clicks feed back into the view model as next step, footer
 * action or exit. Injection runs before the view model is fetched, because fetching needs the
 * injected factory. The rendering and action subscriptions live in compositeDisposable, while a
 * separate subscription made in onResume dismisses the dialog once visualInfo completes. Both
 * holders are released in onDestroy.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.constraint.ConstraintSet
import android.support.customtabs.CustomTabsIntent
import android.support.v4.app.DialogFragment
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
import co.galvarix.kona_companion.ui.onboarding.OnboardingActivity
import co.galvarix.util.plusAssign

import com.airbnb.lottie.LottieAnimationView

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable

import javax.inject.Inject

class TroubleshootingFragment : DialogFragment() {
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory
    private lateinit var troubleshootingViewModel: TroubleshootingViewModel
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Calling set in onResume disposes the previous watcher, so repeated resumes keep only one
     * completion subscription.
     */
    private val resumeDisposable: SerialDisposable = SerialDisposable()

    override fun onCreate(bundle: Bundle?) {
        // This must come before the view model lookup below, which reads factory; if context is
        // null nothing is injected and reading the lateinit factory throws.
        inject()
        super.onCreate(bundle)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Light_WhiteStatusBar)
        troubleshootingViewModel = ViewModelProviders.of(this, factory)[TroubleshootingViewModel::class.java]
    }

    override fun onDestroy() {
        super.onDestroy()
        // clear disposes the held subscriptions but leaves the container usable, while dispose on
        // the SerialDisposable also disposes anything set into it later.
        compositeDisposable.clear()
        resumeDisposable.dispose()
    }

    private fun inject() {
        context?.let {
            DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(it)
                            .component)
                    .build()
                    .inject(this)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_instruction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is told about the exit before the dialog goes away.
        getView()!!.findViewById<Button>(R.id.cancelButton).setOnClickListener {
            troubleshootingViewModel.userExitTroubleshooting()
            dismiss()
        }

        (requireActivity() as? OnboardingActivity)?.apply {
            getView()!!.findViewById<Button>(R.id.cancelButton).apply {
                visibility = View.INVISIBLE
                this@TroubleshootingFragment.isCancelable = false
            }
        }

        // Only the side effects in doOnNext matter: elements are dropped, and an error ends the
        // stream quietly through onErrorComplete.
        compositeDisposable += troubleshootingViewModel.visualInfo
                .doOnNext {
                    // A null imageName leaves whatever image was shown before.
                    if (it.imageName != null) {
                        val drawable = resources.getDrawable(it.imageName!!, null)
                        // For example, a drawable of 300 by 200 pixels gives the ratio "300:200",
                        // so the image view keeps the drawable's shape.
                        resetImageViewDimensions("${drawable.intrinsicWidth}:${drawable.intrinsicHeight}")
                        getView()!!.findViewById<ImageView>(R.id.imageView).apply {
                            background = drawable
                        }
                    }

                    getView()!!.findViewById<TextView>(R.id.subHeadTextView).setText(it.title)
                    getView()!!.findViewById<TextView>(R.id.bodyTextView).apply {
                        setTextAndVisibility(this, it.description)
                    }

                    getView()!!.findViewById<Button>(R.id.actionButton).apply {
                        setTextAndVisibility(this, it.buttonTitle)
                    }

                    getView()!!.findViewById<TextView>(R.id.footerButton).apply {
                        setTextAndVisibility(this, it.footerTitle)
                    }

                    getView()!!.findViewById<ConstraintLayout>(R.id.instructionContainer).apply {
                        // backgroundColor is a color resource id, resolved to a color here.
                        background = ColorDrawable(this@TroubleshootingFragment.resources.getColor(it.backgroundColor))
                    }

                    getView()!!.findViewById<LottieAnimationView>(R.id.animationView).apply {
                        setAnimationAndPlay(this, it.lottieAnimationInfo)
                    }
                }
                .ignoreElements()
                .onErrorComplete()
                .subscribe()

        compositeDisposable += troubleshootingViewModel.action.doOnNext {
            // A null action is skipped by the safe call.
            it?.apply {
                when (this) {
                    TroubleshootingActions.SHOW_TROUBLESHOOTING_PAGE -> {
                        launchURL("https://support.example/hc/categories/360001062472")
                    }
                    TroubleshootingActions.SHOW_CUSTOMER_SUPPORT_PAGE -> {
                        launchURL("https://support.example")
                    }
                }
            }
        }.subscribe()


        getView()!!.findViewById<Button>(R.id.actionButton).setOnClickListener {
            troubleshootingViewModel.changeToNextStep()
        }
        getView()!!.findViewById<TextView>(R.id.footerButton).setOnClickListener {
            troubleshootingViewModel.footerAction()
        }
    }

    override fun onResume() {
        super.onResume()
        // Completion of visualInfo ends the flow. dismissAllowingStateLoss avoids the exception a
        // plain dismiss would throw if state was already saved.
        resumeDisposable.set(troubleshootingViewModel.visualInfo.doOnComplete {
            dismissAllowingStateLoss()
        }.ignoreElements().onErrorComplete().subscribe())
    }

    /**
     * A Custom Tab is tried first, then any app that handles ACTION_VIEW, and a toast is shown if
     * nothing can open the URI.
     */
    private fun launchURL(urlString: String) {
        val uri = Uri.parse(urlString)
        val viewIntent = CustomTabsIntent.Builder().build()
        viewIntent.intent.data = uri
        if (viewIntent.intent.resolveActivity(requireActivity().packageManager) != null) {
            viewIntent.launchUrl(requireActivity(), uri)
        } else {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            if (intent.resolveActivity(requireActivity().packageManager) != null) {
                startActivity(intent)
            } else {
                Toast.makeText(requireActivity(),
                        R.string.view_intent_failure_toast,
                        Toast.LENGTH_SHORT)
                        .show()
            }
        }
    }

    /**
     * A null resource id hides the view without clearing its old text, and INVISIBLE keeps its
     * space in the layout.
     */
    private fun setTextAndVisibility(textView: TextView, text: Int?) {
        textView.apply {
            visibility = if (text != null) {
                setText(text)
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }

    /**
     * The container's current constraints are copied, only the image view's ratio is changed, and
     * the result is applied back, so other constraints stay as they were.
     */
    private fun resetImageViewDimensions(ratio: String) {
        ConstraintSet().let {
            it.clone(getView()!!.findViewById<ConstraintLayout>(R.id.instructionContainer))
            it.setDimensionRatio(R.id.imageView, ratio)
            it.applyTo(getView()!!.findViewById<ConstraintLayout>(R.id.instructionContainer))
        }
    }

    /**
     * With an animation present, the image background is cleared so the still image does not show
     * behind it. A null animation only hides the animation view.
     */
    private fun setAnimationAndPlay(animationView: LottieAnimationView, animation: LottieAnimationInfo?) {
        animationView.apply {
            visibility = if (animation != null) {
                setAnimation(animation.filename)
                loop(animation.shouldLoop)
                playAnimation()
                getView()!!.findViewById<ImageView>(R.id.imageView).apply { background = null }
                View.VISIBLE
            } else {
                View.INVISIBLE
            }
        }
    }
}
