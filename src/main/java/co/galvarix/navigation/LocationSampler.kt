package co.galvarix.navigation

import co.galvarix.logger.ILogger

/**
 * Bound in NavigationModule; nothing samples locations through it yet.
 */
internal class LocationSampler(private val logger: ILogger) : ILocationSampler
