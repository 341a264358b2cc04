/*
 * Holds the current pairing step as a PairingState and publishes that state's info through
 * liveData. nextStep asks the current state for its successor, passing the account, service
 * connection and preferences. cancelPairing logs out, resets to the no-account intro and clears
 * the intro-viewed flag. The view model registers itself as the connection's completion listener
 * at creation and unregisters in onCleared. When pairing completes it publishes
 * PairingVisualInfoCompleted and marks the connection as paired before.
 */
package co.galvarix.kona_companion.ui.pairing

import android.arch.lifecycle.LifecycleObserver
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import android.content.SharedPreferences
import javax.inject.Inject

private const val twentySeconds = 20_000L
private const val twoSeconds = 2_000L

class PairingViewModel @Inject constructor(val ekomAccount: EkomAccount,
                                           val sharedPref: SharedPreferences,
                                           private val rideServiceConnection: RideMonitorServiceConnection) :
        ViewModel(), LifecycleObserver, PairingCompletedListener {
    private val _liveData = MutableLiveData<PairingVisualInfo>()
    internal val liveData
        get() = _liveData

    /**
     * If INTRO_VIEWED is true, the flow starts at PairingStateIntroComplete; if it is false or
     * missing, it starts at PairingStateIntroNoAccount.
     */
    private var pairingState: PairingState = if(sharedPref.getBoolean(SharedPreferenceConstants.SharedPrefsKeys.INTRO_VIEWED, false)){
        PairingStateIntroComplete
    } else {
        PairingStateIntroNoAccount
    }
    private var transitionInProgress : Boolean = false

    override fun onCleared() {
        pairingState.cleanup()
        rideServiceConnection.pairingCompletedListener = null
    }


    init{
        rideServiceConnection.pairingCompletedListener = this
    }

    override fun onPairingCompleted() {
        _liveData.value = PairingVisualInfoCompleted()
        rideServiceConnection.hasPairedBefore = true
    }

    fun nextStep(){
        if(transitionInProgress == false){
            transitionInProgress = true
            pairingState = pairingState.next(ekomAccount, rideServiceConnection, sharedPref)
            _liveData.value = pairingState.info
            transitionInProgress = false
        }
    }

    fun cancelPairing() {
        ekomAccount.logOut { }
        pairingState = PairingStateIntroNoAccount
        _liveData.value = pairingState.info
        // commit writes synchronously, so the flag is cleared before this method returns.
        sharedPref.edit().putBoolean(SharedPreferenceConstants.SharedPrefsKeys.INTRO_VIEWED, false).commit()
    }

    fun footerAction(){
        pairingState.footerClick()?.invoke()
    }
}
