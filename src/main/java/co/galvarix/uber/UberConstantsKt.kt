/*
 * Compiled into UberConstantsKt, which exposes the service-name constant to Java as a static
 * field.
 */
@file:JvmName("UberConstantsKt")

package co.galvarix.uber

const val UBER_SERVICE_NAME = "uber"
