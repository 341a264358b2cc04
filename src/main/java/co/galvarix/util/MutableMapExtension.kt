/*
 * Puts a pair into the map only when its value is non-null, returning the map for chaining.
 */
package co.galvarix.util

import kotlin.Pair

fun <K, V> MutableMap<K, V>.putIfValueIsNotNull(pair: Pair<K, V?>): MutableMap<K, V> {
    val (key, value) = pair
    value?.let { this.put(key, it) }
    return this
}
