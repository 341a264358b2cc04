/*
 * Plants a fixed set of Timber trees and can later uproot the same set. Call config before logging
 * and uprootTrees to detach the trees.
 */
package co.galvarix.logger

import timber.log.Timber

class TimberConfigurer(private val trees : Set<Timber.Tree>) {

    fun config() {
        trees.forEach { Timber.plant(it) }
    }

    fun uprootTrees() {
        trees.forEach {Timber.uproot(it)}
    }
}
