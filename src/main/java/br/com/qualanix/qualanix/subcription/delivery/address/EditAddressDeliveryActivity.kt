/*
 * Lets the user pick a different delivery address for one delivery from their saved addresses, and
 * save it. Setup reads the intent extras, attaches the observers and then asks the view model for
 * addresses. A successful address load requests the delivery, and a successful products state
 * builds the address list and the product strip. Confirm is enabled only while the selection
 * differs from the saved address in addressIdCurrent, and that same state decides whether going
 * back asks to discard. A saved update resets that baseline and returns the delivery id to the
 * caller with RESULT_OK.
 */
package br.com.qualanix.qualanix.subcription.delivery.address

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.os.bundleOf

import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.action
import br.com.qualanix.qualanix.core.extensions.observeState
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupAdapter
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.R

import com.google.android.material.snackbar.Snackbar

import java.util.ArrayList

import common.DialogUtils
import common.Failure
import common.Loading
import common.Success

import kotlinx.android.synthetic.main.activity_edit_address.*

import listitem.ListItem

import navigation.CreditCardNavigator

import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

import request.UpdateDeliveryRequest

/**
 * contentId defaults to zero and is used only as the value returned by getContentId.
 */
class EditAddressDeliveryActivity(private val contentId: Int = 0) : AbstractActivity(
    R.layout.activity_edit_address,
    R.id.toolbar
), CreditCardListener<Int>, AddressAdapter.Listener {

    private lateinit var deliveryId: String
    private lateinit var addressId: String
    /**
     * addressId holds the selection in the list, and addressIdCurrent holds the last saved
     * address. Comparing the two drives both the confirm button and back handling.
     */
    private lateinit var addressIdCurrent : String
    private lateinit var deliveryDay: String
    private lateinit var listAddress : ArrayList<UserAddressModel>
    private val viewModel: CancelSubscriptionViewModel by viewModel()
    private lateinit var adapter: AddressAdapter
    private val intentFactory: CreditCardNavigator by inject()

    companion object {

        private const val REQUEST_CODE = 10

        // The address id is stored as an Int and read back with getInt, while the delivery id and
        // the display day are stored as strings.
        fun newIntent(context: Context, addressId: Int, deliveryId: String, displayRealizeAtLong: String): Intent {
            val intent = Intent(context, EditAddressDeliveryActivity::class.java)
            intent.putExtras(
                bundleOf(
                    "param_address_id" to addressId,
                    "param_delivery_id" to deliveryId,
                    "param_delivery_day" to displayRealizeAtLong
                )
            )
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * readIntentExtras must run first, because showDeliveryDay and the observers read the lateinit
     * fields it fills. The observers are attached before loadAddresses, so its states reach the
     * branches below.
     */
    private fun init() {
        readIntentExtras()
        setupToolbar()
        showDeliveryDay()
        observeAddresses()
        observeSubscription()
        observeProducts()
        setupEditClick()
        setupConfirmButton()
        viewModel.loadAddresses()
    }

    private fun readIntentExtras() {
        intent.extras?.getString("param_delivery_id")?.also { deliveryIdString ->
            deliveryId = deliveryIdString
        }
        // Both ids start from the same extra, so the selection and the saved baseline match when
        // the screen opens.
        intent.extras?.getInt("param_address_id")?.also { addressIdInt ->
            addressId = addressIdInt.toString()
            addressIdCurrent = addressIdInt.toString()
        }
        intent.extras?.getString("param_delivery_day")?.also { deliveryDayString ->
            deliveryDay = deliveryDayString
        }

    }

    private fun setupEditClick() {
        tvEditCard.setOnClickListener {
            // The card editor opens in editable mode. Its result comes back through
            // onActivityResult under REQUEST_CODE.
            val intent = intentFactory.createIntent(this).apply {
                putExtra("PARAM_EDITABLE", true)
            }

            startActivityForResult(intent, REQUEST_CODE)
        }
    }

    private fun setupConfirmButton() {
        btnConfirm.setOnClickListener {
            saveAddressChange()
        }
    }

    private fun disableConfirm() {
        btnConfirm.isEnabled = false
    }

    private fun enableConfirm() {
        btnConfirm.isEnabled = true
    }

    /**
     * The adapter receives the current selection so it can mark that address. This needs
     * listAddress, which is set by the Success branch of the address load.
     */
    private fun setupAddressList() {
        adapter = AddressAdapter(listAddress, this, addressId)
        rvAddress.setupAdapter(this, adapter)
    }

    private fun observeSubscription() {

        viewModel.deliveryUpdateState().observe(this) { state ->
            when (state) {
                is Loading -> {
                    showLoading(true)
                    setAddressVisible(false)
                    setButtonVisible(false)
                    setProductsVisible(false)
                }

                is Success -> {
                    showLoading(false)
                    setAddressVisible(true)
                    setButtonVisible(true)
                    setProductsVisible(true)
                    // The saved address becomes the new baseline, so updateConfirmState disables
                    // confirm, and back then closes the screen without the discard dialog.
                    addressIdCurrent = addressId
                    updateConfirmState()
                    // The caller receives the id from the update response under param_delivery_id.
                    val intent = Intent()
                    intent.putExtra(
                        "param_delivery_id",
                        state.data.id
                    )
                    setResult(RESULT_OK, intent)
                    showSuccessSnackBar()
                }

                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }

    }

    /**
     * Sends the selected addressId for this delivery. The outcome arrives through
     * deliveryUpdateState.
     */
    private fun saveAddressChange() {
        viewModel.updateDeliveryAddress(
            deliveryId,
            UpdateDeliveryRequest(addressId = addressId)
        )
    }

    private fun observeAddresses() {

        viewModel.addressesState().observeState(this) { state ->
            when (state) {
                is Loading -> {
                    showLoading(true)
                    setAddressVisible(false)
                    setButtonVisible(false)
                    setProductsVisible(false)
                }

                is Success -> {
                    // This branch does not clear the loading state. Hiding it and showing the
                    // content is left to the products Success branch.
                    viewModel.loadDelivery(deliveryId)
                    listAddress = state.data as ArrayList<UserAddressModel>
                }

                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }

    }

    private fun observeProducts() {
        // Only Success and Failure are handled here, so any other state leaves the screen as it
        // is.
        viewModel.productsState().observe(this) { state ->
            when (state) {
                is Success -> {
                    showLoading(false)
                    setAddressVisible(true)
                    setButtonVisible(true)
                    setProductsVisible(true)
                    // The list is rebuilt on every products success. A reload after editing a card
                    // therefore creates a fresh adapter that carries the current selection.
                    setupAddressList()
                    showProducts(state.data)
                }

                is Failure -> {
                    showLoading(false)
                    showError()
                }
            }
        }
    }

    private fun showProducts(items: List<SubscribeProductVO>) {
        val itemsList = arrayListOf<ListItem>()

        items.forEach {

            // A product with a null name is skipped. For example, three products with one unnamed
            // give two list items.
            itemsList.add(
                ListItem(
                    it.name ?: return@forEach,
                    it.quantity.toString()
                )
            )
        }

        listItemHorizontalView.setListItem(itemsList)
    }

    private fun showDeliveryDay() {
        tvDeliveryDay.text = deliveryDay
    }

    override fun getContentId(): Int {
        return contentId
    }



    override fun onAddressSelected(
        address: UserAddressModel,
        userActioned: Boolean
    ) {
        // The adapter is told the new id so its highlight follows the selection.
        addressId = address.id.toString()
        adapter.setSelectedAddressId(addressId)

        // Only selections reported with userActioned true re-evaluate confirm. Other selections
        // leave the button state unchanged.
        if (userActioned) {
            updateConfirmState()
        }
    }

    private fun updateConfirmState() {
        // Example: with a saved id of 5, picking 7 enables confirm, and picking 5 again disables
        // it.
        if (addressId != addressIdCurrent) {
            enableConfirm()
        } else {
            disableConfirm()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_CODE -> {
                // After the card editor returns OK, the addresses are reloaded. This runs the
                // whole load chain again and rebuilds the list.
                if (resultCode == RESULT_OK) {
                    viewModel.loadAddresses()
                }
            }
        }
    }

    private fun setAddressVisible(show: Boolean) {
        clAddress.setVisible(show)
    }

    private fun setButtonVisible(show: Boolean) {
        cvButton.setVisible(show)
    }

    private fun setProductsVisible(show: Boolean) {
        cvProducts.setVisible(show)
    }

    override fun onIndexChanged(index: Int) {

    }

    private fun setupToolbar() {
        toolbar?.setNavigationOnClickListener {
            onBackAction()
        }
    }

    /**
     * The hardware back button follows the same rule as the toolbar arrow.
     */
    override fun onBackPressed() {
        onBackAction()
    }

    private fun onBackAction() {
        // An enabled confirm button means there is an unsaved selection, so the user is asked to
        // save or discard. Otherwise the screen closes straight away.
        when (btnConfirm.isEnabled) {
            true -> showDiscardDialog()
            false -> finish()
        }
    }

    private fun showDiscardDialog() {
        DialogUtils.showDialog(
            this@EditAddressDeliveryActivity,
            resources.getString(R.string.edit_address_dialog_title),
            resources.getString(R.string.edit_address_dialog_message),
            R.string.save,
            { _, _ ->
                saveAddressChange()
            },
            R.string.discard,
            { dialog, _ ->
                dialog.dismiss()
                finish()
            }
        )
    }

    private fun showSuccessSnackBar() {
        clAddress?.also { container ->

            val snackBar = Snackbar.make(
                container,
                getString(R.string.changes_saved_successfully),
                Snackbar.LENGTH_LONG
            )

            val text = getString(R.string.understand_all_caps)

            snackBar.action(
                text,
                resources.getColor(R.color.snackbar_action)
            ) { snackBar.dismiss() }
            // The snackbar is anchored to the button card, so it appears above the card instead of
            // covering it.
            snackBar.setAnchorView(R.id.cvButton)
            snackBar.show()
        }
    }
}
