/*
 * Millisecond constants for event timing, exposed as static fields of CalendarEventProducerKt.
 */
@file:JvmName("CalendarEventProducerKt")

package co.galvarix.retail_demo.canned_data

const val ONE_MINUTE_IN_MILLIS = 60 * 1000L

const val KONA_TRIGGER_DELAY = 1500L
