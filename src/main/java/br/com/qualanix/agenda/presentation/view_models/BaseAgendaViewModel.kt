/*
 * Agenda screen contract: observers get read-only UI state LiveData, and reload asks the subclass
 * to fetch again.
 */
package br.com.qualanix.agenda.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.viewbinding.UiState
import br.com.qualanix.agenda.presentation.view_objects.AgendaViewState

abstract class BaseAgendaViewModel : ViewModel() {
    abstract val state: LiveData<UiState<AgendaViewState>>

    abstract fun reload()
}
