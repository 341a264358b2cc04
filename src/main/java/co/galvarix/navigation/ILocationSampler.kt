/*
 * Marker type for location sampling; it declares no members.
 */
package co.galvarix.navigation

interface ILocationSampler
