/*
 * Shows a reboot-in-progress screen driven by RebootViewModel. Once the view exists, the fragment
 * subscribes to visualInfo and renders each distinct state. It then starts the view model's timer,
 * which emits a waiting state and later a timeout state that adds footer text. The footer button
 * dismisses the screen, and the subscription is added to the inherited compositeDisposable.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.arch.lifecycle.ViewModelProvider
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import co.galvarix.companion.R
import co.galvarix.util.plusAssign
import co.galvarix.view.FullScreenInstructionFragment
import co.galvarix.view.setAnimationAndPlay
import co.galvarix.view.setTextAndVisibility

import com.airbnb.lottie.LottieAnimationView

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class RebootFragment: FullScreenInstructionFragment() {

    /**
     * Supplies RebootViewModel, whose constructor needs a RebootTimerKeeper.
     */
    @Inject
    internal lateinit var factory: ViewModelProvider.Factory

    private lateinit var viewModel: RebootViewModel

    /**
     * Injection runs before super.onAttach so that factory is set before onCreate reads it.
     */
    override fun onAttach(context: Context?) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProviders.of(this, factory)
                .get(RebootViewModel::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(getView()!!){
            findViewById<TextView>(R.id.footerButton).setOnClickListener{
                dismissAllowingStateLoss()
            }
        }

        // This must subscribe before resumeTimer. The view model's PublishSubject does not replay,
        // so the waiting state emitted on timer subscription would otherwise be lost.
        val disposable = viewModel.visualInfo.distinctUntilChanged().subscribe{
            getView()!!.apply {
                findViewById<Button>(R.id.cancelButton).setVisibility(View.INVISIBLE)
                findViewById<Button>(R.id.actionButton).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.footerButton).setTextAndVisibility(it.footerTitle)
                findViewById<TextView>(R.id.subHeadTextView).setText(it.title)
                it.imageName?.let {
                    findViewById<ImageView>(R.id.imageView).setImageResource(it)
                }
                it.description?.let {
                    findViewById<TextView>(R.id.bodyTextView).setText(it)
                }
                // The callback clears the image view's background.
                findViewById<LottieAnimationView>(R.id.animationView).setAnimationAndPlay(it.lottieAnimationInfo) {
                    getView()!!.findViewById<ImageView>(R.id.imageView).background = null
                }
            }
        }

        compositeDisposable += disposable
        // Replaces any timer the retained view model already holds, so a recreated view receives
        // the waiting state again.
        viewModel.resumeTimer()
    }
}
