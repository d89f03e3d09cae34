/*
 * Runs the boarding screen and implements UserAddressView so the injected UserAddressFramework can
 * report back to it. The framework receives this activity as its construction parameter. Its
 * callbacks feed the modal view model (address text, dismiss) or open the address form. Observers
 * link the view models: an empty-address event starts an address request in a coroutine, a
 * selected address is passed to the list view model, and the host-selection loading state drives
 * the loading view. Permission results are relayed to the framework the same way.
 */
package br.com.qualanix.boarding.features.basic_information.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import br.com.qualanix.boarding.commons.utils.hide
import br.com.qualanix.boarding.commons.utils.show
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressFramework
import br.com.qualanix.boarding.features.basic_information.framework.userAddress.UserAddressView
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressListViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.AddressModalViewModel
import br.com.qualanix.boarding.features.basic_information.presentation.view_models.UserAddressesViewModel
import br.com.qualanix.boarding.features.host_selection.presentation.view_models.HostSelectionViewModel
import databinding.ActivityBoardingBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import navigation.BoardingNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BoardingActivity : AppCompatActivity(), UserAddressView {

    /**
     * Inflated without synchronization on first access, which happens in onCreate through
     * setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityBoardingBinding.inflate(layoutInflater)
    }

    /**
     * parametersOf(this) passes this activity, as the UserAddressView, into the framework's Koin
     * definition.
     */
    private val userAddressFramework by inject<UserAddressFramework> {
        parametersOf(this)
    }

    private val addressModalViewModel by viewModel<AddressModalViewModel>()
    private val userAddressesViewModel by viewModel<UserAddressesViewModel>()
    private val addressListViewModel by viewModel<AddressListViewModel>()
    private val hostSelectionViewModel by viewModel<HostSelectionViewModel>()

    private fun hideLoading() {
        binding.contentLoadingView.loadingView.hide()
    }

    private fun showLoading() {
        binding.contentLoadingView.loadingView.show()
    }

    /**
     * True shows the loading view; false hides it.
     */
    private fun toggleLoading(show: Boolean) {
        when (show) {
            true -> showLoading()
            else -> hideLoading()
        }
    }

    /**
     * Runs in lifecycleScope, so the suspend call is cancelled if the activity is destroyed before
     * it finishes.
     */
    private fun requestPermissionResult(requestCode: Int, grantResults: IntArray) {
        lifecycleScope.launch {
            userAddressFramework.onPermissionResult(requestCode, grantResults)
        }
    }

    private fun requestUserAddress() {
        lifecycleScope.launch {
            userAddressFramework.requestUserAddress()
        }
    }

    override fun onAddressSelected(address: String) {
        addressModalViewModel.setAddressText(address)
    }

    override fun openAddressForm() {
        BoardingNavigator.openAddressForm(this)
    }

    override fun dismissModal() {
        addressModalViewModel.onDismissRequested()
    }

    /**
     * Hands the framework the activity itself.
     */
    override val activity: AppCompatActivity get() = this

    private fun observeViewModels() {
        addressModalViewModel.emptyAddressEvent.observe(this) {
            requestUserAddress()
        }
        userAddressesViewModel.selectedAddressEvent.observe(this) {
            // Forwards the content only while the event reports it as unhandled; nothing here
            // marks it handled.
            if (!it.hasBeenHandled) addressListViewModel.selectAddress(it.peekContent())
        }
        hostSelectionViewModel.isLoading().observe(this) {
            toggleLoading(it)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results reach the framework; the permission names are
        // dropped.
        requestPermissionResult(requestCode, grantResults)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Registered after the content view is set, with this activity as lifecycle owner, so the
        // observers go away when it is destroyed.
        observeViewModels()
    }
}
