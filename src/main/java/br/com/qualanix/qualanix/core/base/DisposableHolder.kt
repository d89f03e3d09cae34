/*
 * Gathers subscriptions in one composite that can be disposed together.
 */
package br.com.qualanix.qualanix.core.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class DisposableHolder {
    val disposables = CompositeDisposable()

    fun clear() {
        // dispose, not clear: the composite stays disposed, so anything added afterwards is
        // disposed at once.
        disposables.dispose()
    }

    /**
     * Returns its argument so a call can wrap a subscribe expression inline.
     */
    fun add(disposable: Disposable): Disposable {
        disposables.add(disposable)

        return disposable
    }
}
