/*
 * Shows a fixed Bluetooth instruction screen. While the fragment is started, it subscribes to the
 * view model's visualInfo stream and writes each distinct state into the inherited layout, hiding
 * all three buttons.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import co.galvarix.companion.R
import co.galvarix.view.FullScreenInstructionFragment
import io.reactivex.disposables.Disposable

class BluetoothFragment: FullScreenInstructionFragment() {

    /**
     * The view model is created directly rather than through a provider, so each fragment instance
     * gets its own.
     */
    private val viewModel = BluetoothViewModel()

    private var subscription: Disposable? = null

    override fun onStart() {
        super.onStart()

        // The subject replays its current state, so this runs at once on every start, and a view
        // must already exist here.
        subscription = viewModel.visualInfo.distinctUntilChanged().subscribe{
            view!!.findViewById<Button>(R.id.cancelButton).setVisibility(View.INVISIBLE)
            view!!.findViewById<Button>(R.id.actionButton).setVisibility(View.INVISIBLE)
            view!!.findViewById<TextView>(R.id.footerButton).setVisibility(View.INVISIBLE)
            view!!.findViewById<TextView>(R.id.subHeadTextView).setText(it.title)
            it.imageName?.let {
                view!!.findViewById<ImageView>(R.id.imageView).setImageResource(it)
            }
            it.description?.let {
                view!!.findViewById<TextView>(R.id.bodyTextView).setText(it)
            }
        }
    }

    override fun onStop() {
        subscription?.dispose()
        super.onStop()
    }
}
