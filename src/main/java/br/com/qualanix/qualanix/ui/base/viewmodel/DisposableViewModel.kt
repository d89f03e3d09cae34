package br.com.qualanix.qualanix.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import ee.a_2

abstract class DisposableViewModel : ViewModel() {

    /**
     * Disposed in onCleared; subclasses share this same instance through getDisposables.
     */
    private val disposables = a_2()

    override fun onCleared() {
        super.onCleared()
        // Released only after the base ViewModel cleanup has run.
        disposables.dispose()
    }

    protected fun getDisposables(): a_2 = disposables

}
