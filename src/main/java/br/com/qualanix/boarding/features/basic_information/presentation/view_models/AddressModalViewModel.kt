/*
 * Declares the state the address search modal observes and the inputs it sends, leaving the
 * LiveData to an implementation. Visibility flags, search results, the selected address, the input
 * text and loading come as lasting state, while the Unit-typed values signal one-off happenings
 * such as a pick, empty or filled input and closing.
 */
package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import model.Address
import model.AutocompleteAddress
import state.AddressSearchState

/**
 * The address search of the boarding flow: the typed query's suggestions, the chosen address and
 * the modal's events.
 */
abstract class AddressModalViewModel : ViewModel() {

    abstract val showPlaceholder: LiveData<Boolean>
    abstract val showResults: LiveData<Boolean>
    /**
     * Nullable, so observers must handle a missing search state as well as a present one.
     */
    abstract val searchResults: LiveData<AddressSearchState?>
    abstract val selectedAddress: LiveData<Address?>
    abstract val addressText: LiveData<String>
    /**
     * Nullable too: null is a third value besides loading and not loading.
     */
    abstract val isLoading: LiveData<Boolean?>
    abstract val addressSelectedEvent: LiveData<Unit>
    abstract val emptyAddressEvent: LiveData<Unit?>
    abstract val emptyInputEvent: LiveData<Unit?>
    abstract val filledInputEvent: LiveData<Unit?>
    abstract val closeEvent: LiveData<Unit>

    abstract fun onAddressQueryChanged(query: String?)

    abstract fun onAutocompleteAddressSelected(address: AutocompleteAddress)

    abstract fun onDismissRequested()

    abstract fun onNoAddressFound()

    abstract fun onAddressChosen(addressModel: Address)

    abstract fun onAddressTextInput(text: String?)

    abstract fun setAddressText(address: String)
}
