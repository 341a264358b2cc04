/*
 * Holds one demo message, made of an identifier and its text.
 */
package co.galvarix.retail_demo

data class Message(val id: String, val text: String)
