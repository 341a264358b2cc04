package co.galvarix.uber

import co.galvarix.kona_companion.IAppElement

import com.uber.sdk.core.client.SessionConfiguration

/**
 * Holds the app's Uber session configuration and hands it to the Uber SDK when the app starts.
 */
interface IUberInitializer : IAppElement {
    val config: SessionConfiguration
}
