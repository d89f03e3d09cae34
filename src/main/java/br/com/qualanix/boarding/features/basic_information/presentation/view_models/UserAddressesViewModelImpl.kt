/*
 * Loads the user's saved addresses through a use case launched in viewModelScope. A success is
 * exposed as a UserAddressesState, and a failure is posted as its exception message wrapped in an
 * Event. A selected address is likewise wrapped in an Event and republished for observers.
 */
package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.GetUserAddressListUseCase
import domain.result.Result
import kotlinx.coroutines.launch
import event.Event
import model.Address
import states.UserAddressesState

class UserAddressesViewModelImpl(
    private val getUserAddressListUseCase: GetUserAddressListUseCase
) : UserAddressesViewModel() {

    override val addressListState = MutableLiveData<UserAddressesState>()
    override val selectedAddressEvent = MutableLiveData<Event<Address>>()
    override val errorEvent = MutableLiveData<Event<String?>>()

    /**
     * A failure without a message still posts Event(null).
     */
    private fun postError(message: String?) {
        errorEvent.value = Event(message)
    }

    private fun handleAddressList(result: Result<List<Address>>) {
        when (result) {
            is Result.Success -> postAddressList(result.value)
            is Result.Failure -> postError(result.exception.message)
        }
    }

    private fun postAddressList(list: List<Address>) {
        // The flag is list.isNotEmpty(): two addresses give true, and an empty list gives false
        // along with the empty list itself.
        addressListState.value = UserAddressesState(list.isNotEmpty(), list)
    }

    override fun onAddressSelected(address: Address) {
        selectedAddressEvent.value = Event(address)
    }

    override fun onRequestUserAddresses() {
        viewModelScope.launch {
            // The use case takes Unit as its input. Each call launches its own coroutine, and
            // every one that completes posts its own result.
            handleAddressList(getUserAddressListUseCase(Unit))
        }
    }
}
