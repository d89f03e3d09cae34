package br.com.qualanix.boarding.features.basic_information.framework.userAddress

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that asks for the user's address: it gets the address found from the location, opens
 * the address form when the location can't be used, and closes the address modal.
 */
interface UserAddressView {

    val activity: AppCompatActivity

    fun onAddressSelected(address: String)

    fun openAddressForm()

    fun dismissModal()
}
