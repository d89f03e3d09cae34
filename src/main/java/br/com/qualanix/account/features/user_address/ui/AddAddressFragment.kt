/*
 * Shows a form for adding an address. The user types a postal code and the view model looks it up;
 * the result fills in and locks the location fields. The form's values are then sent to the view
 * model to be saved. Text listeners forward postal code changes and clear error marks. Two
 * LiveData observers drive the screen: one reacts to search events, the other to save status,
 * where success finishes the hosting activity. Setup happens in onViewCreated.
 */
package br.com.qualanix.account.features.user_address.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.address.SaveAddressViewObject
import app.address.SearchAddressEvent
import app.address.SearchAddressViewObject
import app.address.SearchStatus
import app.setup.AppConfigurator
import app.viewbinding.viewBinding
import br.com.qualanix.account.R
import br.com.qualanix.account.databinding.FragmentAddAddressAccountBinding
import br.com.qualanix.account.features.user_address.presentation.view_models.AddAddressViewModel
import com.google.android.material.snackbar.Snackbar
import br.com.qualanix.qualanix.core.extensions.hideKeyboard
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddAddressFragment : Fragment(R.layout.fragment_add_address_account) {

    /**
     * Binds the fragment's own layout, so it is only read once the view exists, from onViewCreated
     * onward.
     */
    private val binding by viewBinding(FragmentAddAddressAccountBinding::bind)
    private val viewModel: AddAddressViewModel by viewModel()
    /**
     * Resolved lazily on first use with synchronized initialization, so the opener for the postal
     * code help link is only built if the link is tapped.
     */
    private val appConfigurator: AppConfigurator by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    // Marks each input whose value was rejected when saving
    private fun applyStatusFlags(flags: SearchStatus.StatusFlags) {
        with(binding) {
            if (flags.loading) neighborhoodInput.showErrorText()
            if (flags.empty) streetInput.showErrorText()
            if (flags.offline) numberInput.showErrorText()
            if (flags.retryable) recipientInput.showErrorText()
        }
    }

    private fun showErrorMessage() {
        Snackbar.make(
            binding.root,
            R.string.add_address_error,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    private fun closeScreen() {
        requireActivity().finish()
    }

    /**
     * Runs when a search is dismissed. It unlocks the postal code so the user can correct it, and
     * marks it with its error text.
     */
    private fun enablePostalCodeInput() {
        binding.zipCodeInput.apply {
            isEnabled = true
            showErrorText()
        }
    }

    private fun showSearchResult(searchAddress: SearchAddressViewObject) {
        binding.root.hideKeyboard()
        // The postal code stays locked while a result is shown; only a Dismiss event unlocks it
        // again.
        binding.zipCodeInput.isEnabled = false
        binding.neighborhoodInput.apply {
            setText(searchAddress.neighborhood)
            // Neighborhood and street stay editable only when the search result allows it, while
            // state and city are always locked to the found values.
            isEnabled = searchAddress.enableNeighborhoodInput
        }
        binding.stateInput.apply {
            setText(searchAddress.state)
            isEnabled = false
        }
        binding.cityInput.apply {
            setText(searchAddress.city)
            isEnabled = false
        }
        binding.streetInput.apply {
            setText(searchAddress.street)
            isEnabled = searchAddress.enableStreetInput
        }

        binding.postalCodeUnknownLink.visibility = View.GONE
        binding.addressDataContainer.visibility = View.VISIBLE
        binding.addAddressButton.visibility = View.VISIBLE
    }

    /**
     * Null input text becomes an empty string, so every text field of the saved object is
     * non-null.
     */
    private fun saveAddress() {
        viewModel.onSaveAddressClicked(
            SaveAddressViewObject(
                street = binding.streetInput.getText() ?: "",
                complement = binding.complementInput.getText() ?: "",
                number = binding.numberInput.getText() ?: "",
                zipCode = binding.zipCodeInput.getText() ?: "",
                neighborhood = binding.neighborhoodInput.getText() ?: "",
                city = binding.cityInput.getText() ?: "",
                stateName = binding.stateInput.getText() ?: "",
                recipient = binding.recipientInput.getText() ?: "",
                favorite = binding.favoriteCheckBox.isChecked,
                reference = binding.referenceInput.getText() ?: ""
            )
        )
    }

    private fun configureInputDigits() {
        binding.apply {
            // Restricts the free-text inputs to the characters listed in string resources.
            complementInput.setDigits(getString(R.string.complement_allowed_digits))
            referenceInput.setDigits(getString(R.string.reference_allowed_digits))
            recipientInput.setDigits(getString(R.string.recipient_allowed_digits))
        }
    }

    private fun setupListeners() {
        binding.toolbar.setStartButtonClickListener { requireActivity().finish() }

        binding.zipCodeInput.addOnTextChangedListener { text ->
            binding.zipCodeInput.hideErrorText()
            // Null text is ignored; every non-null change is sent to the view model, which decides
            // when to search.
            text?.let(viewModel::onPostalCodeChanged)
        }

        binding.addAddressButton.setOnClickListener {
            saveAddress()
        }

        binding.postalCodeUnknownLink.setOnClickListener {
            appConfigurator.configureWith(requireContext(), getString(R.string.postal_code_unknown_link))
        }

        val inputs = listOf(
            binding.neighborhoodInput,
            binding.streetInput,
            binding.numberInput,
            binding.recipientInput
        )

        // These are the four inputs applyStatusFlags can mark, so editing one clears its mark.
        for (input in inputs) {
            input.addOnTextChangedListener { input.hideErrorText() }
        }
    }

    private fun observeViewModel() {
        viewModel.searchViewState.observe(viewLifecycleOwner) { state ->
            binding.addressLoadingView.visibility = View.GONE
            when (state) {
                is SearchAddressEvent.Dismiss -> enablePostalCodeInput()
                is SearchAddressEvent.ClearSearch -> {
                    binding.zipCodeInput.isEnabled = false
                    binding.addressLoadingView.visibility = View.VISIBLE
                }
                is SearchAddressEvent.Search -> showSearchResult(state.searchAddressViewObject)
            }
        }

        viewModel.saveViewState.observe(viewLifecycleOwner) { state ->
            binding.addAddressButton.hideLoading()
            when (state) {
                is SearchStatus.Idle -> binding.addAddressButton.showLoading()
                is SearchStatus.Loaded -> closeScreen()
                is SearchStatus.Failed -> showErrorMessage()
                is SearchStatus.StatusFlags -> applyStatusFlags(state)
            }
        }
    }

    /**
     * Inputs are configured before listeners and observers are attached, so they are ready before
     * any state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureInputDigits()
        setupListeners()
        observeViewModel()
    }
}
