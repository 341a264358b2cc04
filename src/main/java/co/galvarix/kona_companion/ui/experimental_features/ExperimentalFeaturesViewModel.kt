/*
 * Keeps an editable copy of the device's experimental feature list and sends the chosen enabled
 * set back. startGettingFeatures registers for connection events and message callbacks, resets
 * local state and requests the list. The reply goes through setFeaturesList, which drops hidden
 * features but remembers which of them were enabled. Toggles edit the current list and compare it
 * with the last fetched list to drive isFeatureStateChanged. sendEnabledFeatures sends the enabled
 * visible ids plus the remembered hidden ones, then treats what it sent as the new baseline.
 */
package co.galvarix.kona_companion.ui.experimental_features

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel

import co.galvarix.blackcoral.BlackCoralFeatures
import co.galvarix.blackcoral.FeatureDefinition
import co.galvarix.blackcoral.GetFeatureList
import co.galvarix.blackcoral.SetEnabledFeatures
import co.galvarix.kona.IKonaDevice
import co.galvarix.kona.messages.IExperimentalFeatureMessageHandler

import java.util.Collections

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ExperimentalFeaturesViewModel(
        private val messageHandler: IExperimentalFeatureMessageHandler,
        private val konaDevice: IKonaDevice
) : ViewModel() {


    /**
     * Baseline of visible features as last received or sent. Indexes in currentFeatureDefinitions
     * line up with it, because both are set together.
     */
    private var lastFetchedFeatureDefinitions: List<FeatureDefinition> = emptyList()
    /**
     * Ids of enabled hidden features, appended to every send because hidden features never appear
     * in the editable list.
     */
    private val nonVisibleEnabledFeatureIds = ArrayList<String>()

    private val currentFeatureDefinitions = MutableLiveData<MutableList<FeatureDefinition>>().apply { value = ArrayList() }
    private val konaConnected = MutableLiveData<Boolean>()
    private val featureStateChanged = MutableLiveData<Boolean>().apply { value = false }

    private val messageListener = MessageListener()

    /**
     * The cast only changes the static type. Observers get the same MutableList that
     * changedFeatureState edits through set(), and that edit posts no new value.
     */
    @Suppress("UNCHECKED_CAST")
    val experimentalFeaturesList: LiveData<List<FeatureDefinition>>
        get() = currentFeatureDefinitions as LiveData<List<FeatureDefinition>>

    val konaConnection: LiveData<Boolean>
        get() = konaConnected

    val isFeatureStateChanged: LiveData<Boolean>
        get() = featureStateChanged

    fun startGettingFeatures() {
        konaDevice.eventBus.register(this)

        // Reads the current status once, since events report only later changes.
        setKonaConnected(konaDevice.connectionStatus)

        messageHandler.setExperimentalFeatureMessageListener(messageListener)
        // Until the reply arrives, the list shows the previous baseline and no hidden ids are
        // held.
        resetFeatures()
        fetchFeatures()
    }

    fun stopGettingFeatures() {
        konaDevice.eventBus.unregister(this)
        messageHandler.setExperimentalFeatureMessageListener(null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKonaConnected(event: IKonaDevice.ConnectionStatusChangedEvent) {
        setKonaConnected(event.connectionStatus)
    }

    fun fetchFeatures() {
        val getEnabledFeatures = GetFeatureList.Builder().build()
        val messageToSend = BlackCoralFeatures.Builder().featureList(getEnabledFeatures).build()

        messageHandler.sendFeaturesRequest(messageToSend)
    }

    /**
     * index must be valid in both lists. For example, with a baseline of [A on, B off], turning B
     * on gives [A on, B on] and sets the flag true; turning B off again sets it back to false.
     */
    fun changedFeatureState(index: Int, enabled: Boolean) {
        val lastFetchedFeature = lastFetchedFeatureDefinitions[index]
        val updatedFeature = FeatureDefinition(lastFetchedFeature.id, lastFetchedFeature.name, enabled,
                lastFetchedFeature.description, lastFetchedFeature.visible, lastFetchedFeature.editable)

        currentFeatureDefinitions.value?.set(index, updatedFeature)

        var areFeaturesChanged = false

        // Compare every current state with the last state known on the device
        currentFeatureDefinitions.value?.forEachIndexed { index, featureDefinition ->
            if (featureDefinition.enabled != lastFetchedFeatureDefinitions[index].enabled) {
                areFeaturesChanged = true
            }
        }

        featureStateChanged.value = areFeaturesChanged
    }

    fun sendEnabledFeatures() {
        val enabledFeaturesIds = ArrayList<String>()

        currentFeatureDefinitions.value?.forEach { if (it.enabled) enabledFeaturesIds.add(it.id) }

        enabledFeaturesIds.addAll(nonVisibleEnabledFeatureIds)

        val setEnabledFeatures = SetEnabledFeatures(enabledFeaturesIds)
        val messageToSend = BlackCoralFeatures.Builder().setEnabledFeatures(setEnabledFeatures).build()

        messageHandler.sendFeaturesRequest(messageToSend)
        featureStateChanged.value = false

        // The sent list becomes the baseline, so later toggles compare against what was sent
        // rather than against a fresh fetch.
        lastFetchedFeatureDefinitions = Collections.unmodifiableList(ArrayList<FeatureDefinition>(currentFeatureDefinitions.value ?: emptyList()))
    }

    private fun resetFeatures() {
        currentFeatureDefinitions.value = ArrayList(lastFetchedFeatureDefinitions)
        featureStateChanged.value = false
        nonVisibleEnabledFeatureIds.clear()
    }

    private fun setFeaturesList(featureDefinitions: List<FeatureDefinition>) {
        val visibleFeatures = ArrayList(featureDefinitions)

        nonVisibleEnabledFeatureIds.clear()

        val iter = visibleFeatures.iterator()

        // Hidden features are removed from the list, but their enabled state is kept for sending
        while (iter.hasNext()) {
            val next = iter.next()
            // visible is nullable; null counts as visible, and only an explicit false hides a
            // feature.
            if (next.visible != null && !next.visible!!) {
                if (next.enabled) {
                    nonVisibleEnabledFeatureIds.add(next.id)
                }
                iter.remove()
            }
        }

        lastFetchedFeatureDefinitions = visibleFeatures
        currentFeatureDefinitions.value = ArrayList(visibleFeatures)
    }

    private fun setKonaConnected(status: IKonaDevice.ConnectionStatus) {
        konaConnected.value = status == IKonaDevice.ConnectionStatus.CONNECTED
    }

    /**
     * An inner class, so the callback can update this view model's lists through setFeaturesList.
     */
    private inner class MessageListener : IExperimentalFeatureMessageHandler.IExperimentalFeatureMessageListener {
        override fun onFeaturesReceived(featureDefinitions: List<FeatureDefinition>) {
            setFeaturesList(featureDefinitions)
        }
    }

}
