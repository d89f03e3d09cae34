/*
 * Declares the saved-address list state, a picked-address event and an error event whose message
 * may be null; the two functions are the screen's inputs for requesting the list and reporting a
 * pick.
 */
package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import event.Event
import model.Address
import states.UserAddressesState

/**
 * The user's saved addresses and the one picked among them.
 */
abstract class UserAddressesViewModel : ViewModel() {

    abstract val addressListState: LiveData<UserAddressesState>
    abstract val selectedAddressEvent: LiveData<Event<Address>>
    abstract val errorEvent: LiveData<Event<String?>>

    abstract fun onAddressSelected(address: Address)

    abstract fun onRequestUserAddresses()
}
