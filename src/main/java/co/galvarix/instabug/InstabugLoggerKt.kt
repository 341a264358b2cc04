/*
 * Preference name and key for the report ID that InstabugLogger reads and clears on connection.
 */
@file:JvmName("InstabugLoggerKt")

package co.galvarix.instabug

const val instabugPrefsName = "co.galvarix.instabug"

const val instabugKeyReportID = "Key.reportID"
