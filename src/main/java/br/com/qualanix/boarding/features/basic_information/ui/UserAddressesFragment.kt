/*
 * Shows the user's addresses in a list backed by a view model shared with the host activity. Once
 * the view exists, observers are attached and an address request is sent while a loading view is
 * visible. Each emitted state then sets the title's visibility, swaps in a fresh adapter and hides
 * the loading view, and an error event also hides it. Tapping an address forwards it to the view
 * model.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import br.com.qualanix.boarding.R
import br.com.qualanix.boarding.commons.utils.hide
import br.com.qualanix.boarding.commons.utils.show
import br.com.qualanix.boarding.databinding.FragmentUserAddressesBoardingBinding
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.UserAddressesViewModel
import br.com.qualanix.qualanix.core.arch.ui.viewBinding
import model.Address
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import states.UserAddressesState

class UserAddressesFragment : Fragment(R.layout.fragment_user_addresses_boarding) {

    private val binding: FragmentUserAddressesBoardingBinding by viewBinding(
        FragmentUserAddressesBoardingBinding::bind
    )
    /**
     * Obtained through Koin's sharedViewModel, so it is scoped to the activity rather than to this
     * fragment.
     */
    private val viewModel: UserAddressesViewModel by sharedViewModel()

    private fun showLoading() = binding.contentLoadingView.loadingView.show()
    private fun hideLoading() = binding.contentLoadingView.loadingView.hide()

    private fun loadAddresses() {
        showLoading()
        viewModel.onRequestUserAddresses()
    }

    private fun selectAddress(address: Address) {
        viewModel.onAddressSelected(address)
        hideLoading()
    }

    private fun createAdapter(addresses: List<Address>) = AddressesAdapter(
        addresses = addresses,
        selectListener = { selectAddress(it) }
    )

    private fun bindState(state: UserAddressesState) {
        binding.boardingUserAddressesTitle.visibility = when (state.showTitle) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        // A new adapter is built for every state and replaces the old one instead of updating it.
        binding.addressesRecyclerView.adapter = createAdapter(state.addresses)
        hideLoading()
    }

    private fun observeViewModel() {
        with(viewModel) {
            addressListState.observe(viewLifecycleOwner, ::bindState)
            errorEvent.observe(viewLifecycleOwner) {
                hideLoading()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before the request so that its resulting state or error is
        // handled.
        observeViewModel()
        loadAddresses()
    }

}
