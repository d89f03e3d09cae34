/*
 * Disposes the subclass-supplied use case once the ViewModel is cleared.
 */
package br.com.qualanix.qualanix.core.base

import androidx.lifecycle.ViewModel

abstract class BaseUseCaseViewModel : ViewModel() {
    abstract val useCase: UseCase<*, *>

    override fun onCleared() {
        useCase.dispose()
    }
}
