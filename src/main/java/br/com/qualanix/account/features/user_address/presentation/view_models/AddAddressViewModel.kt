/*
 * Defines the add-address screen contract. It has one observable state for postal-code search and
 * one for saving, driven by a postal-code change handler and a save-click handler.
 */
package br.com.qualanix.account.features.user_address.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.address.SaveAddressViewObject
import app.address.SearchAddressEvent
import app.address.SearchStatus

abstract class AddAddressViewModel: ViewModel() {
    abstract val searchViewState: LiveData<SearchAddressEvent>
    abstract val saveViewState: LiveData<SearchStatus>

    abstract fun onPostalCodeChanged(postalCode: String)
    abstract fun onSaveAddressClicked(saveAddressViewObject: SaveAddressViewObject)
}
