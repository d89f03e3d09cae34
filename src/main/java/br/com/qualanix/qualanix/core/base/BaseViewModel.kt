package br.com.qualanix.qualanix.core.base

import androidx.lifecycle.ViewModel
import ee.a_2

abstract class BaseViewModel : ViewModel() {
    /**
     * Disposed once in onCleared, when this ViewModel is finished.
     */
    protected val disposables = a_2()

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }
}
