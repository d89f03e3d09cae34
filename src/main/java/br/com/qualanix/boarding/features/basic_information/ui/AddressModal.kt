/*
 * Drives an address-picking modal in which typing shows autocomplete suggestions and an empty
 * field shows the saved addresses' container. Each text change goes straight to
 * AddressModalViewModel.onAddressTextInput and, after a debounce, to onAddressQueryChanged. The
 * view model replies through LiveData and events, which the observers turn into the visibility of
 * the saved addresses, suggestion list, loader, empty state and error alert. Both view models come
 * from Koin's sharedViewModel, so they are scoped to the host activity and outlive this modal.
 * Choosing a saved address reports it and dismisses, while Continue waits for the view model's
 * closeEvent.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import alert.AddressErrorAlert
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import br.com.qualanix.boarding.commons.utils.hide
import br.com.qualanix.boarding.commons.utils.onEvent as observeEvent
import br.com.qualanix.boarding.commons.utils.observeLiveData
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.UserAddressesViewModel
import databinding.ModalAddressContentBoardingBinding
import emptystate.AddressEmptyState
import br.com.qualanix.designsystem.modal.DesignSystemModal
import model.Address
import model.AutocompleteAddress
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import resources.DrawableIds
import resources.LayoutIds
import resources.StringIds
import state.AddressSearchState
import br.com.qualanix.qualanix.core.arch.ui.viewBinding

class AddressModal : DesignSystemModal(LayoutIds.addressModal) {

    /**
     * The view-bound delegate is usable only between onViewCreated and onDestroyView, so nothing
     * may touch binding outside that window.
     */
    private val binding by viewBinding(ModalAddressContentBoardingBinding::bind)

    private val addressViewModel: AddressModalViewModel by sharedViewModel()

    private val userAddressesViewModel: UserAddressesViewModel by sharedViewModel()

    /**
     * Lazy because requireContext is only valid once the modal is attached.
     */
    private val autocompleteAdapter: AutocompleteAddressListAdapter by lazy {
        AutocompleteAddressListAdapter(context = requireContext())
    }

    /**
     * One timer is reused for the whole view, so restarting it always drops the pending submit.
     */
    private val debounceTimer: CountDownTimer by lazy {
        createDebounceTimer()
    }

    // Submits the typed address once no further input arrives for 500 ms
    private fun createDebounceTimer(): CountDownTimer {
        // Total and interval are both 500 ms, so onTick does nothing and only onFinish matters.
        return object : CountDownTimer(500, 500) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                submitAddressInput()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupHeader()
        setupObservers()
        setListeners()
        setFullHeight()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling stops a pending onFinish from calling submitAddressInput, which reads binding
        // after the view is gone.
        debounceTimer.cancel()
    }

    private fun setupHeader() {
        setTitleRes(StringIds.addressModalTitle)
        setPrimaryButton(StringIds.addressModalAction, DrawableIds.addressModalActionIcon) {
            onContinueClicked()
        }
    }

    private fun setupObservers() {
        observeUserAddressesVisibility()
        observeAutocompleteVisibility()
        observeAddressState()
        observeAddressListLoader()
        observeUserAddress()
        observeAddressSearchText()
        observeAutocompleteEvents()
    }

    private fun setListeners() {
        // Cancel then start measures the 500 ms from the last change: edits at 0, 200 and 400 ms
        // submit once, at 900 ms. The raw text still reaches the view model on every change.
        binding.addressInputText.addOnTextChangedListener(
            { text ->
                debounceTimer.cancel()
                debounceTimer.start()
                queryAddress(text)
            }
        )
    }

    private fun renderAddressState(state: AddressSearchState) {
        setEmptyStateVisibility(state.showEmptyState)
        // The query travels with the items so the adapter can highlight it in each row.
        val (items, query) = state.result
        setAutocompleteAdapter(items, query)
        // The adapter gets no notify call, so setting it again makes the list rebind from the new
        // dataSet. It also restores the list after showAddressListError cleared it to null.
        binding.autocompleteAddressList.adapter = autocompleteAdapter
        hideErrorAlert()
    }

    private fun setAutocompleteAdapter(addressList: List<AutocompleteAddress>, query: String?) {
        autocompleteAdapter.dataSet = addressList
        autocompleteAdapter.highlightQuery = query
        autocompleteAdapter.onClickItem = ::selectItem
    }

    private fun setAutocompleteVisibility(show: Boolean) {
        binding.autocompleteAddressList.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setLoadingVisibility(show: Boolean) {
        binding.contentLoadingView.loadingView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun setUserAddressesVisibility(show: Boolean) {
        binding.userAddressesFragmentContainerView.visibility = if (show) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun hideErrorAlert() {
        binding.contentErrorView.errorAlert.hide()
    }

    private fun showAddressText(text: String) {
        binding.addressInputText.setText(text)
        hideErrorAlert()
    }

    private fun showAddressListError() {
        // A null adapter blanks the suggestion list while the error alert is shown.
        binding.autocompleteAddressList.adapter = null
        AddressErrorAlert.show(binding.contentErrorView.errorAlert)
        setUserAddressesVisibility(false)
    }

    private fun showEmptyState() {
        AddressEmptyState.show(binding.emptyState.emptyStateView)
    }

    private fun hideEmptyState() {
        binding.emptyState.emptyStateView.hide()
    }

    private fun setEmptyStateVisibility(show: Boolean) {
        if (show) showEmptyState() else hideEmptyState()
    }

    private fun selectItem(item: AutocompleteAddress) {
        addressViewModel.onAutocompleteAddressSelected(item)
    }

    private fun showAutocompleteResults() {
        setUserAddressesVisibility(false)
        setAutocompleteVisibility(true)
    }

    private fun resetSearch() {
        // Cancelling the timer stops an emptied field from still submitting the text typed before
        // it.
        debounceTimer.cancel()
        setUserAddressesVisibility(true)
        setAutocompleteVisibility(false)
        hideErrorAlert()
        hideEmptyState()
    }

    private fun queryAddress(text: String?) {
        addressViewModel.onAddressTextInput(text)
    }

    private fun submitAddressInput() {
        // Reads the field when the timer ends, not the text from the triggering keystroke, so only
        // the latest text is submitted.
        addressViewModel.onAddressQueryChanged(binding.addressInputText.getText())
        // The empty state is hidden while the new query is pending, and the next
        // renderAddressState sets it again.
        setEmptyStateVisibility(false)
    }

    private fun observeAddressListLoader() {
        // Comparing with true treats a null loading value as hidden.
        observeLiveData(addressViewModel.isLoading) { setLoadingVisibility(it == true) }
    }

    private fun observeAddressState() {
        // Null states are skipped, so the last rendered results stay on screen.
        addressViewModel.searchResults.observe(viewLifecycleOwner) { state ->
            state?.let(::renderAddressState)
        }
    }

    private fun observeAutocompleteVisibility() {
        addressViewModel.showResults.observe(viewLifecycleOwner) { show ->
            setAutocompleteVisibility(show)
        }
    }

    private fun observeAddressSearchText() {
        addressViewModel.addressText.observe(viewLifecycleOwner) {
            showAddressText(it)
        }

        addressViewModel.emptyAddressEvent.observe(viewLifecycleOwner) {
            showAddressListError()
        }
    }

    private fun observeAutocompleteEvents() {
        addressViewModel.filledInputEvent.observe(viewLifecycleOwner) {
            showAutocompleteResults()
        }

        addressViewModel.emptyInputEvent.observe(viewLifecycleOwner) {
            resetSearch()
        }
    }

    private fun observeUserAddressesVisibility() {
        addressViewModel.showPlaceholder.observe(viewLifecycleOwner) {
            onUserAddressesVisibilityChanged(it)
        }
    }

    private fun observeUserAddress() {
        // A saved address picked in the user addresses' view model is passed on and closes the
        // modal at once.
        observeEvent(
            userAddressesViewModel.selectedAddressEvent,
        ) { address ->
            onUserAddressesUpdated(address)
        }

        // This is the only path by which Continue closes the modal.
        addressViewModel.closeEvent.observe(viewLifecycleOwner) {
            dismiss()
        }

        // With no saved address to pick (none, or none loaded), the device's location is asked for
        // (onNoAddressFound's emptyAddressEvent, which also hides the saved addresses' container).
        userAddressesViewModel.addressListState.observe(viewLifecycleOwner) {
            if (it.addresses.isEmpty()) addressViewModel.onNoAddressFound()
        }
        userAddressesViewModel.errorEvent.observe(viewLifecycleOwner) {
            addressViewModel.onNoAddressFound()
        }
    }

    private fun onUserAddressesVisibilityChanged(show: Boolean) {
        setUserAddressesVisibility(show)
        hideErrorAlert()
    }

    private fun onUserAddressesUpdated(address: Address) {
        addressViewModel.onAddressChosen(address)
        // Dismisses directly after reporting, without waiting for closeEvent.
        dismiss()
    }

    /**
     * Only asks the view model to close, and dismissal follows if it emits closeEvent.
     */
    private fun onContinueClicked() = addressViewModel.onDismissRequested()
}
