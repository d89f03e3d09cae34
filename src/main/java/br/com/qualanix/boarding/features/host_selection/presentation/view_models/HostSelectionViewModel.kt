package br.com.qualanix.boarding.features.host_selection.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

/**
 * The host list of a boarding search and its loading state.
 */
abstract class HostSelectionViewModel : ViewModel() {

    abstract fun isLoading(): LiveData<Boolean>
}
