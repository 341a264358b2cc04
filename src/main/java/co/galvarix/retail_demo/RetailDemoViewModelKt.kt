/*
 * Number of fallback messages checkMessage builds when none arrive.
 */
@file:JvmName("RetailDemoViewModelKt")

package co.galvarix.retail_demo

const val MAX_NUMBER_MESSAGES = 3
