/*
 * Publishes one fixed Bluetooth instruction state. The BehaviorSubject starts with that state and
 * nothing emits another, so every subscriber receives exactly that value.
 */
package co.galvarix.kona_companion.ui.troubleshooting

import android.arch.lifecycle.ViewModel

import co.galvarix.companion.R

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class BluetoothViewModel: ViewModel() {

    private val defaultState = InstructionVisualInfo(imageName = R.drawable.bluetooth_fs,
            title = R.string.ge_bluetooth,
            description = R.string.ge_bluetooth_description)

    private val _subject = BehaviorSubject.createDefault(defaultState)

    val visualInfo: Observable<InstructionVisualInfo> = _subject.hide()
}
