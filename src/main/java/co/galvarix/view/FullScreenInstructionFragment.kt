/*
 * Base full-screen dialog that shows the shared instruction layout with no title bar and cannot be
 * cancelled by back press or an outside touch. Subclasses add their Rx subscriptions to
 * compositeDisposable, which onDestroy clears.
 */
package co.galvarix.view

import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.galvarix.companion.R
import io.reactivex.disposables.CompositeDisposable

open class FullScreenInstructionFragment : DialogFragment(){

    protected val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The style must be set in onCreate, before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.AppTheme_Light_WhiteStatusBar)
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_instruction, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.clear()
    }
}
