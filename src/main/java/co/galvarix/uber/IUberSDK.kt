package co.galvarix.uber

import com.uber.sdk.core.client.SessionConfiguration

/**
 * The Uber SDK's static set-up, behind an interface.
 */
interface IUberSDK {
    fun initialize(configuration: SessionConfiguration)
}
