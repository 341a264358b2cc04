/*
 * Adds a `+=` operator so one Disposable can be added to a CompositeDisposable.
 */
package co.galvarix.util

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

operator fun CompositeDisposable.plusAssign(disposable: Disposable){
    this.addAll(disposable)
}
