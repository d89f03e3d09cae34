package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.GetUserAddressListUseCase
import e1.Result
import kotlinx.coroutines.launch
import n1.Address
import u1.AddressListState
import u1.Event

class UserAddressesViewModelImpl(
    private val getUserAddressListUseCase: GetUserAddressListUseCase
) : UserAddressesViewModel() {

    override val addressListState = MutableLiveData<AddressListState>()
    override val selectedAddressEvent = MutableLiveData<Event<Address>>()
    override val errorEvent = MutableLiveData<Event<String?>>()

    private fun postError(message: String?) {
        // The message can be null, and it is still wrapped and posted as an error event.
        errorEvent.value = Event(message)
    }

    private fun handleAddressList(result: Result<List<Address>>) {
        when (result) {
            is Result.Success -> postAddressList(result.data)
            is Result.Failure -> postError(result.exception.message)
        }
    }

    private fun postAddressList(list: List<Address>) {
        // The flag is true only for a non-empty list. An empty result still publishes a state,
        // with the flag set to false.
        addressListState.value = AddressListState(list.isNotEmpty(), list)
    }

    override fun onAddressSelected(address: Address) {
        selectedAddressEvent.value = Event(address)
    }

    override fun onRequestUserAddresses() {
        // The request runs in viewModelScope, so it is cancelled when this view model is cleared.
        viewModelScope.launch {
            handleAddressList(getUserAddressListUseCase())
        }
    }
}
