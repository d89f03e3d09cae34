/*
 * Runs the add-address screen logic on viewModelScope, turning use-case Results into LiveData
 * states. A postal-code change starts a search that first clears the previous result, then
 * publishes either a mapped search event or a dismiss. A save click resets the save state to Idle,
 * maps the view object to a domain model, and publishes Loaded or an error state. Every state is
 * assigned through value, so these coroutines depend on viewModelScope running on the main thread.
 */
package br.com.qualanix.account.features.user_address.presentation.view_models

import address.SearchAddressModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.address.SaveAddressViewObject
import app.address.SearchAddressEvent
import app.address.SearchStatus
import app.mapper.EmptyFieldsMapper
import app.mapper.SaveAddressMapper
import app.mapper.SearchAddressMapper
import br.com.qualanix.account.features.user_address.domain.exceptions.EmptyFieldsException
import br.com.qualanix.account.features.user_address.domain.use_cases.SaveAddressUseCase
import br.com.qualanix.account.features.user_address.domain.use_cases.SearchAddressUseCase
import br.com.qualanix.base.domain.BusinessException
import domain.result.Result
import kotlinx.coroutines.launch

class AddAddressViewModelImpl(
    private val searchAddress: SearchAddressUseCase,
    private val searchAddressViewObjectMapper: SearchAddressMapper,
    private val saveAddress: SaveAddressUseCase,
    private val saveAddressViewObjectMapper: SaveAddressMapper,
    private val saveAddressEmptyFieldsErrorMapper: EmptyFieldsMapper
) : AddAddressViewModel() {
    override val saveViewState = MutableLiveData<SearchStatus>()
    override val searchViewState = MutableLiveData<SearchAddressEvent>()

    /**
     * Empty-field failures go through the mapper to produce a per-field state. Any other
     * exception, including a failed user lookup, becomes Failed.
     */
    private fun showSaveError(businessException: BusinessException) {
        if (businessException is EmptyFieldsException) {
            saveViewState.value = saveAddressEmptyFieldsErrorMapper.map(businessException)
        } else {
            saveViewState.value = SearchStatus.Failed
        }
    }

    private fun showSaveSuccess() {
        saveViewState.value = SearchStatus.Loaded
    }

    private fun showSearchError() {
        searchViewState.value = SearchAddressEvent.Dismiss
    }

    private fun showSearchResult(searchAddressModel: SearchAddressModel) {
        searchAddressViewObjectMapper
            .map(searchAddressModel)
            .let { SearchAddressEvent.Search(it) }
            .let { searchViewState.value = it }
    }

    private fun searchPostalCode(postalCode: String) {
        viewModelScope.launch {
            // ClearSearch is emitted before the search is awaited, so observers see the old result
            // cleared before the new one arrives.
            searchViewState.value = SearchAddressEvent.ClearSearch
            when (val result = searchAddress(postalCode)) {
                is Result.Success -> showSearchResult(result.value)
                is Result.Failure -> showSearchError()
            }
        }
    }

    override fun onPostalCodeChanged(postalCode: String) {
        // Search only once the postal code has its full length
        if (postalCode.length == 9) searchPostalCode(
            postalCode
        )
    }

    override fun onSaveAddressClicked(saveAddressViewObject: SaveAddressViewObject) {
        viewModelScope.launch {
            // Idle is published first, so each click restarts the save state before the outcome is
            // set.
            saveViewState.value = SearchStatus.Idle
            val saveAddressModel = saveAddressViewObjectMapper.map(saveAddressViewObject)
            when (val result = saveAddress(saveAddressModel)) {
                is Result.Success -> showSaveSuccess()
                is Result.Failure -> showSaveError(result.exception)
            }
        }
    }
}
