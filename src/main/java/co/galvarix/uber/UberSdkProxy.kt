/*
 * Passes SDK initialization straight to the static UberSdk.initialize, behind the IUberSDK
 * interface.
 */
package co.galvarix.uber

import com.uber.sdk.android.core.UberSdk
import com.uber.sdk.core.client.SessionConfiguration

internal class UberSdkProxy : IUberSDK {
    override fun initialize(configuration: SessionConfiguration) {
        UberSdk.initialize(configuration)
    }
}
