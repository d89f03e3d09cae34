/*
 * Drives an address search modal. Queries of at least three characters run the autocomplete use
 * case in viewModelScope, and the results land in searchResults, switching the modal from the
 * placeholder to the results view. Picking a suggestion fetches the full Address by its placeId
 * and publishes it through selectedAddress and addressSelectedEvent. The isLoading flag is shared
 * by these paths: a search result or any failure clears it. The text-input and dismiss callbacks
 * only emit events for the view to observe.
 */
package br.com.qualanix.boarding.features.basic_information.presentation.view_models

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.AddressModalUseCase
import br.com.qualanix.boarding.features.basic_information.domain.use_cases.AddressUseCase
import domain.result.Result
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.launch
import model.Address
import model.AutocompleteAddress
import state.AddressSearchState

class AddressModalViewModelImpl(
    private val getAutocompleteAddressListUseCase: AddressModalUseCase,
    private val getAutocompleteAddressUseCase: AddressUseCase
) : AddressModalViewModel() {

    override val showPlaceholder = MutableLiveData<Boolean>()
    override val showResults = MutableLiveData<Boolean>()
    override val searchResults = MutableLiveData<AddressSearchState?>()
    override val selectedAddress = MutableLiveData<Address?>()
    override val addressText = MutableLiveData<String>()
    override val isLoading = MutableLiveData<Boolean?>()
    override val addressSelectedEvent = SingleLiveEvent<Unit>()
    override val emptyAddressEvent = MutableLiveData<Unit?>()
    override val emptyInputEvent = MutableLiveData<Unit?>()
    override val filledInputEvent = MutableLiveData<Unit?>()
    override val closeEvent = SingleLiveEvent<Unit>()

    /**
     * The modal starts on the placeholder. showResultsView and showPlaceholderView always set the
     * two flags to opposite values.
     */
    init {
        showPlaceholder.value = true
        showResults.value = false
    }

    private fun handleAddress(result: Result<Address>) {
        when (result) {
            is Result.Success -> selectAddress(result.value)
            is Result.Failure -> handleError(result.exception.message)
        }
    }

    private fun handleAddressList(result: Result<List<AutocompleteAddress>>, query: String) {
        when (result) {
            is Result.Success -> showSearchResults(result.value to query)
            is Result.Failure -> handleError(result.exception.message)
        }
    }

    /**
     * A null query yields a null length and falls back to false. "abc" (length 3) passes, while
     * "ab" does not.
     */
    private fun isValidQuery(query: String?) = query?.length?.let { it > 2 } ?: false

    private fun handleError(message: String?) {
        // Failures only clear the loading flag here
        isLoading.value = false
    }

    /**
     * The address is stored before the event fires, so an observer that reacts to the event and
     * reads selectedAddress sees the new value.
     */
    private fun selectAddress(address: Address) {
        selectedAddress.value = address
        addressSelectedEvent.value = Unit
    }

    private fun showSearchResults(pair: Pair<List<AutocompleteAddress>, String>) {
        searchResults.value = AddressSearchState(pair)
        isLoading.value = false
        showResultsView()
    }

    fun showResultsView() {
        showPlaceholder.value = false
        showResults.value = true
    }

    fun showPlaceholderView() {
        showPlaceholder.value = true
        showResults.value = false
    }

    override fun onAddressQueryChanged(query: String?) {
        if (isValidQuery(query)) {
            isLoading.value = true
            viewModelScope.launch {
                val result = getAutocompleteAddressListUseCase(query)
                // The non-null assertion holds here, because isValidQuery only returns true for a
                // non-null query.
                handleAddressList(result, query!!)
            }
        } else {
            // Publishes an empty list with an empty query to clear old suggestions.
            // showSearchResults switches to the results view, so showPlaceholderView must run
            // after it to leave the placeholder visible.
            showSearchResults(emptyList<AutocompleteAddress>() to "")
            showPlaceholderView()
        }
    }

    override fun onAutocompleteAddressSelected(address: AutocompleteAddress) {
        // This path does not set isLoading. The result goes either to selectAddress or to
        // handleError.
        viewModelScope.launch {
            val result = getAutocompleteAddressUseCase(address.placeId)
            handleAddress(result)
        }
    }

    override fun onDismissRequested() {
        closeEvent.value = Unit
        isLoading.value = false
    }

    override fun onNoAddressFound() {
        emptyAddressEvent.value = Unit
        isLoading.value = true
    }

    /**
     * Sets the address directly without firing addressSelectedEvent, unlike the selectAddress
     * path.
     */
    override fun onAddressChosen(addressModel: Address) {
        selectedAddress.value = addressModel
    }

    /**
     * Null or empty text fires emptyInputEvent and clears loading. Any other text fires
     * filledInputEvent and leaves isLoading unchanged.
     */
    override fun onAddressTextInput(text: String?) {
        if (text.isNullOrEmpty()) {
            emptyInputEvent.value = Unit
            isLoading.value = false
        } else {
            filledInputEvent.value = Unit
        }
    }

    override fun setAddressText(address: String) {
        addressText.value = address
        isLoading.value = false
    }
}
