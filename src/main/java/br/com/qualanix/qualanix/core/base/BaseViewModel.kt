/*
 * Collects subclass subscriptions in one CompositeDisposable and disposes all of them when the
 * ViewModel is cleared.
 */
package br.com.qualanix.qualanix.core.base

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class BaseViewModel : ViewModel() {
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
