/*
 * Pairs a start and end time, both kept as unparsed strings.
 */
package co.galvarix.cloud.api

data class PhoneScreenOnDurationDescription(val startTime: String, val endTime: String)
