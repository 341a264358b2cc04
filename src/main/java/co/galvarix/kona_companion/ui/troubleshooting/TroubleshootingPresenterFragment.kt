/*
 * Runs a headless, retained fragment that watches the troubleshooting connector's three status
 * streams and opens or closes matching dialogs on the host activity's support fragment manager.
 * Each stream reacts only when its value changes. A troubleshooting status sets a pending flag,
 * and the dialog is shown at once or on the next onStart. A Bluetooth or glasses status shows its
 * dialog when turned off and dismisses it when turned on. Dialogs are found by tag, so no second
 * copy is added while one exists; the companion's showHeadless installs the presenter once, and
 * showTroubleshooting opens the troubleshooting dialog directly.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager

import co.galvarix.kona_companion.KonaCompanionApplication
import co.galvarix.kona_companion.connectors.BluetoothStatus
import co.galvarix.kona_companion.connectors.KonaStatus
import co.galvarix.kona_companion.connectors.TroubleshootingConnector
import co.galvarix.kona_companion.connectors.TroubleshootingStatus
import co.galvarix.kona_companion.ui.DaggerBaseActivityComponent
import co.galvarix.util.plusAssign

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

internal class TroubleshootingPresenterFragment : Fragment() {

    @Inject
    internal lateinit var troubleshootingConnector: TroubleshootingConnector

    /**
     * Pending request to show the troubleshooting dialog; it stays true when showing throws, so
     * the next onStart tries again.
     */
    private var shouldShowTroubleshootingDialog: Boolean = false
    private val compositeDisposable = CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to run before the connector is read below; when the fragment has no
        // context yet, nothing is injected.
        inject()
        super.onCreate(savedInstanceState)

        // All three subscriptions exist only for their side effects: ignoreElements drops the
        // values, and onErrorComplete ends a stream quietly on error instead of passing the error
        // to the subscriber.
        compositeDisposable += troubleshootingConnector.troubleshootingStatus
                .distinctUntilChanged()
                .doOnNext {
                    // Any status other than SHOW clears the request, but it does not close a
                    // dialog that is already open.
                    shouldShowTroubleshootingDialog = it == TroubleshootingStatus.SHOW
                    tryToShowTroubleshootingDialog()
                }
                .ignoreElements()
                .onErrorComplete()
                .subscribe()

        compositeDisposable += troubleshootingConnector.bluetoothStatus
                .distinctUntilChanged()
                .doOnNext {
                    // requireActivity throws while the fragment is detached, so a failure is only
                    // logged; because of distinctUntilChanged, that status is not delivered again
                    // until it changes.
                    try {
                        showBluetoothDialog(it)
                    } catch (e: Exception) {
                        Timber.w(e, "Tried to update the bluetooth dialog when MainActivity is not visible")
                    }
                }
                .ignoreElements()
                .onErrorComplete()
                .subscribe()

        compositeDisposable += troubleshootingConnector.konaStatus
                .distinctUntilChanged()
                .doOnNext {
                    try {
                        showRebootDialog(it)
                    } catch (e: Exception) {
                        Timber.w(e, "Tried to update the reboot dialog when MainActivity is not visible")
                    }
                }
                .ignoreElements()
                .onErrorComplete()
                .subscribe()

        // A retained instance keeps these subscriptions alive when the activity is recreated;
        // onDestroy then runs only when the fragment is really removed.
        retainInstance = true
    }

    private fun showBluetoothDialog(bluetoothStatus: BluetoothStatus?) {
        val fragment = findDialogFragment(BLUETOOTH_FRAGMENT_TAG)
        when (bluetoothStatus) {
            // dismissAllowingStateLoss lets the dialog close even after the activity has saved its
            // state; null and any other status do nothing.
            BluetoothStatus.TURNED_ON -> fragment?.dismissAllowingStateLoss()
            BluetoothStatus.TURNED_OFF -> {
                // A fragment under this tag means the dialog is already up, so no duplicate is
                // added.
                if (fragment != null) return

                BluetoothFragment().show(requireActivity().supportFragmentManager, BLUETOOTH_FRAGMENT_TAG)
            }
            else -> {}
        }
    }

    private fun showRebootDialog(konaStatus: KonaStatus) {
        val fragment = findDialogFragment(REBOOT_FRAGMENT_TAG)
        when (konaStatus) {
            KonaStatus.TURNED_ON -> fragment?.dismissAllowingStateLoss()
            KonaStatus.TURNED_OFF -> {
                if (fragment != null) return

                RebootFragment().show(requireActivity().supportFragmentManager, REBOOT_FRAGMENT_TAG)
            }
        }
    }

    private fun findDialogFragment(tag: String): DialogFragment? {
        // Returns null when no fragment carries the tag.
        return requireActivity().supportFragmentManager.findFragmentByTag(tag) as DialogFragment?
    }

    override fun onStart() {
        super.onStart()
        // Shows a dialog that was requested while the activity could not show it.
        tryToShowTroubleshootingDialog()
    }

    private fun tryToShowTroubleshootingDialog() {
        if (shouldShowTroubleshootingDialog) {
            // A dialog under this tag already exists, for example one opened by
            // showTroubleshooting, so the request counts as done.
            if (findDialogFragment(TROUBLESHOOTING_FRAGMENT_TAG) != null) {
                shouldShowTroubleshootingDialog = false
                return
            }

            try {
                TroubleshootingFragment().show(requireActivity().supportFragmentManager, TROUBLESHOOTING_FRAGMENT_TAG)
                shouldShowTroubleshootingDialog = false
            } catch (e: Exception) {
                Timber.w(e, "Tried to show the troubleshooting dialog when MainActivity is not visible")
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposes every subscription made in onCreate.
        compositeDisposable.clear()
    }

    private fun inject() {
        context?.let {
            DaggerBaseActivityComponent.builder()
                    .applicationComponent(KonaCompanionApplication.from(it).component)
                    .build()
                    .inject(this)
        }
    }

    companion object {

        private const val TROUBLESHOOTING_FRAGMENT_TAG = "troubleshooting"
        private const val BLUETOOTH_FRAGMENT_TAG = "bluetooth"
        private const val REBOOT_FRAGMENT_TAG = "reboot"
        private const val PRESENTER_FRAGMENT_TAG = "troubleshootingPresenter"

        fun showHeadless(fragmentManager: FragmentManager) {
            // The tag check keeps one presenter per fragment manager.
            if (fragmentManager.findFragmentByTag(PRESENTER_FRAGMENT_TAG) != null) return
            fragmentManager
                    .beginTransaction()
                    .add(TroubleshootingPresenterFragment(), PRESENTER_FRAGMENT_TAG)
                    .commit()
        }

        @SuppressLint("LogNotTimber")
        fun showTroubleshooting(fragmentManager: FragmentManager) {
            // This uses the same tag as the presenter, so a dialog opened here also clears the
            // presenter's pending request.
            if (fragmentManager.findFragmentByTag(TROUBLESHOOTING_FRAGMENT_TAG) != null) return

            try {
                TroubleshootingFragment().show(fragmentManager, TROUBLESHOOTING_FRAGMENT_TAG)
            } catch (e: Exception) {
                Timber.w(e, "Tried to show the troubleshooting dialog when MainActivity is not visible")
            }
        }
    }
}
