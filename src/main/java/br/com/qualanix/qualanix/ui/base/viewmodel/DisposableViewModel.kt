package br.com.qualanix.qualanix.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import io.reactivex.disposables.CompositeDisposable

abstract class DisposableViewModel : ViewModel() {

    /**
     * Disposed in onCleared; subclasses share this same instance.
     */
    protected val disposables = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        // Released only after the base ViewModel cleanup has run.
        disposables.dispose()
    }

}
