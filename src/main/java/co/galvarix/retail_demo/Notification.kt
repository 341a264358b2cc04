/*
 * Describes a demo notification; when icon is set, it is parsed as a URI.
 */
package co.galvarix.retail_demo

data class Notification(val title: String, val message: String, val icon: String? = null)
