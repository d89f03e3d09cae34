package br.com.qualanix.qualanix.core.base

import ee.a_2
import ee.b_2

open class DisposableHolder {
    val disposables = a_2()

    fun clear() {
        disposables.dispose()
    }

    /**
     * Returns the same disposable so callers can add and keep it at once.
     */
    fun add(disposable: b_2): b_2 {
        disposables.c(disposable)

        return disposable
    }
}
