/*
 * Exposes observable UI state for a list of pet document view objects, plus refresh to reload it.
 */
package br.com.qualanix.prime.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.viewbinding.UiState
import app.bravezo.PetDocumentViewObject

abstract class HealthCardsViewModel : ViewModel() {
    abstract val state: LiveData<UiState<List<PetDocumentViewObject>>>
    abstract fun refresh()
}
