package br.com.qualanix.qualanix.ui.base

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

open class BaseViewModel {
    val disposables = CompositeDisposable()

    open fun dispose() {
        disposables.dispose()
    }

    /**
     * Drops every kept subscription but leaves the container open for new ones.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Returns the same disposable it was given, so a subscription can be registered and kept in
     * one expression.
     */
    fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    /**
     * Keeps this subscription with the others, as addDisposable does.
     */
    fun Disposable.addToDisposable(): Disposable = addDisposable(this)
}
