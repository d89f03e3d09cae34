/*
 * Exposes observable UI state for a single prime view object, plus refresh to load it again.
 */
package br.com.qualanix.prime.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.viewbinding.UiState
import app.bravezo.PrimeViewObject

abstract class PrimeViewModel : ViewModel() {
    abstract val state: LiveData<UiState<PrimeViewObject>>
    abstract fun refresh()
}
