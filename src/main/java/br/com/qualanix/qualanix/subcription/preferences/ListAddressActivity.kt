/*
 * Shows the user's saved addresses and lets them add, edit, select or delete one, all through
 * CreditCardViewModel. onCreate reads the favorite address id from the launch intent, then init
 * registers the four observers and requests the first load. Each successful address load rebuilds
 * the adapter with the current favorite id. Selection and deletion hide the list, call the view
 * model and reload when they succeed. Add and edit open the navigator's address screen for a
 * result and reload when it returns RESULT_OK.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.component.BlockPrimaryAddressRemoveDialog
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.core.user.UserAddressModel
import br.com.qualanix.qualanix.subcription.CreditCardListener
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import com.google.android.material.floatingactionbutton.FloatingActionButton
import app.core.Empty
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import app.core.DialogUtils.showAlertDialog as showTwoButtonDialog
import navigation.CreditCardNavigator
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * layoutResId has a default, so Kotlin also generates the no-argument constructor the system uses;
 * launched that way, it is 0 and is only read back by getLayoutResId.
 */
class ListAddressActivity(
    private val layoutResId: Int = 0
) : AbstractActivity(
    SubscriptionResources.LayoutResources.activity_list_address,
    SubscriptionResources.IdResources.toolbar
),
    CreditCardListener<Any>,
    AddressAdapter.SelectionListener,
    AddressAdapter.ActionListener {

    companion object {
        const val EXTRA_EDITABLE = "PARAM_EDITABLE"
        const val EXTRA_ADDRESS_SELECTED = "PARAM_ADDRESS_SELECTED"
        /**
         * Holds the favorite address id; onCreate reads it back as a nullable string.
         */
        const val EXTRA_ADDRESS_ID_FAVORITE = "param_address_id_favorite"

        /**
         * Add and edit both use this request code, so onActivityResult handles them the same way.
         */
        private const val REQUEST_ADD_ADDRESS = 12

        fun createIntent(context: Context, addressIdFavorite: String? = null): Intent {
            val intent = Intent(context, ListAddressActivity::class.java)
            intent.putExtras(bundleOf(EXTRA_ADDRESS_ID_FAVORITE to addressIdFavorite))
            return intent
        }
    }

    // region PROPERTIES
    private lateinit var listAddress: ArrayList<UserAddressModel>
    /**
     * Replaced by a new instance on every successful address load.
     */
    private lateinit var adapter: AddressAdapter
    // endregion

    private var selectedIndex = 0
    /**
     * Starts as the intent extra, is replaced after a successful selection and is passed both to
     * the adapter and to setFavorite.
     */
    private var addressIdFavorite: String? = null

    private val viewModel by viewModel<CreditCardViewModel>()
    private val addressNavigator by inject<CreditCardNavigator>()

    // region PRIVATE
    private fun observeAddresses() {
        viewModel.addresses().observe(this) {
            when (it) {
                is Loading -> showLoading(true)
                is Success -> {
                    listAddress = it.value as ArrayList<UserAddressModel>
                    // The adapter is rebuilt from scratch, so the favorite marker reflects
                    // addressIdFavorite at this moment.
                    setupAdapter()
                    showLoading(false)
                    setRecyclerVisible(true)
                }
                is Empty -> showLoading(false)
                is ErrorState -> {
                    showLoading(false)
                    // Makes the list visible again after a failed load, since reloads are often
                    // started with the list hidden.
                    setRecyclerVisible(true)
                    val message = it.error.message
                    if (message.isNullOrEmpty()) showDefaultError()
                    else showError(message)
                }
            }
        }
    }

    private fun observeAddressCheck() {
        viewModel.addressCheck().observe(this) {
            when (it) {
                is Success -> if (it.value) {
                    showBlockPrimaryDialog()
                } else showDeleteConfirmation(selectedIndex)
                else -> Unit
            }
        }
    }


    private fun observeDelete() {
        viewModel.deleteResult().observe(this) {
            when (it) {
                is Loading -> showLoading(true)
                is Success -> {
                    showLoading(false)
                    // Reloading goes through observeAddresses, which rebuilds the adapter and
                    // shows the list again.
                    viewModel.loadAddresses()
                }
                is Empty -> showLoading(false)
                is ErrorState -> {
                    showLoading(false)
                    val message = it.error.message
                    if (message.isNullOrEmpty()) showDefaultError()
                    else showError(message)
                }
            }
        }
    }

    private fun observeSelect() {
        viewModel.selectResult().observe(this) {
            when (it) {
                is Loading -> showLoading(true)
                is Success -> {
                    showLoading(false)
                    // Stored before the reload so that setupAdapter gives the new favorite id to
                    // the rebuilt adapter.
                    addressIdFavorite = it.value.id.toString()
                    viewModel.loadAddresses()
                    // Tells the caller that the favorite changed while this screen stays open.
                    setResult(Activity.RESULT_OK)
                }
                is Empty -> {
                    showLoading(false)
                    // Empty hides the list that onAddressSelected already hid, leaving only the
                    // loader cleared.
                    setRecyclerVisible(false)
                }
                is ErrorState -> {
                    showLoading(false)
                    setRecyclerVisible(true)
                    val message = it.error.message
                    if (message.isNullOrEmpty()) showDefaultError()
                    else showError(message)
                }
            }
        }
    }

    /**
     * Cancelling only closes the dialog and makes no view model call.
     */
    private fun onDeleteCancelled(dialog: DialogInterface, int: Int) {
        dialog.dismiss()
    }

    private fun setRecyclerVisible(visible: Boolean) {
        val recyclerList = findViewById<RecyclerView>(SubscriptionResources.IdResources.rvAddress)
        recyclerList.setVisible(visible)
    }
    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addressIdFavorite = intent.extras?.getString(EXTRA_ADDRESS_ID_FAVORITE)
        init()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_ADD_ADDRESS -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Keeps the list hidden until the reload's Success shows it again.
                    setRecyclerVisible(false)
                    viewModel.loadAddresses()
                    setResult(Activity.RESULT_OK)
                }
            }
        }
    }

    /**
     * Observers are registered before the first loadAddresses call, and the add button is wired
     * after that.
     */
    private fun init() {
        observeAddresses()
        observeDelete()
        observeSelect()
        observeAddressCheck()
        viewModel.loadAddresses()
        findViewById<FloatingActionButton>(SubscriptionResources.IdResources.fabAddAddress)
            .setOnClickListener { onAddClick(it) }
    }

    private fun onAddClick(view: View) {
        val intent = addressNavigator.addressIntent(this)
        intent.putExtra(EXTRA_EDITABLE, true)
        startActivityForResult(intent, REQUEST_ADD_ADDRESS)
    }

    private fun setupAdapter() {
        adapter = AddressAdapter(listAddress, this, this, this, addressIdFavorite)
        val recyclerList = findViewById<RecyclerView>(SubscriptionResources.IdResources.rvAddress)
        recyclerList.setupRecyclerView(this, adapter)
    }

    /**
     * The index is captured when the dialog is built, so deleteAddress receives the value
     * selectedIndex held then.
     */
    private fun showDeleteConfirmation(index: Int) {
        showTwoButtonDialog(
            this,
            resources.getString(SubscriptionResources.StringIds.remove_address_title),
            resources.getString(SubscriptionResources.StringIds.remove_address_message),
            SubscriptionResources.StringIds.remove,
            { dialog, which -> onDeleteConfirmed(index, dialog, which) },
            SubscriptionResources.StringIds.cancel,
            { dialog, int -> onDeleteCancelled(dialog, int) })
    }

    private fun onDeleteConfirmed(index: Int, dialog: DialogInterface, int: Int) {
        // The list stays hidden until the reload that follows a successful deletion shows it.
        setRecyclerVisible(false)
        viewModel.deleteAddress(index)
    }

    private fun showBlockPrimaryDialog() {
        // The activity's localClassName is used as the fragment tag.
        BlockPrimaryAddressRemoveDialog().show(supportFragmentManager, this.localClassName)
    }

    fun getLayoutResId(): Int = layoutResId

    override fun getScreenNameRes(): Int = 0

    fun setupViews() {
    }

    /**
     * Same request code as adding, with the address attached so the opened screen receives it.
     */
    override fun onAddressEdit(address: UserAddressModel) {
        val intent = addressNavigator.addressIntent(this)
        intent.putExtra(EXTRA_EDITABLE, true)
        intent.putExtra(EXTRA_ADDRESS_SELECTED, address)
        startActivityForResult(intent, REQUEST_ADD_ADDRESS)
    }

    override fun onAddressSelected(address: UserAddressModel) {
        setRecyclerVisible(false)
        viewModel.selectAddress(address)
    }

    /**
     * The listener delivers Any, so the value is cast to Number and truncated to Int, for example
     * 2L becomes 2; a value that is not a Number throws ClassCastException.
     */
    override fun onSelectionChanged(selectedIndex: Any) {
        setSelectedIndex((selectedIndex as Number).toInt())
    }

    fun setSelectedIndex(selectedIndex: Int) {
        this.selectedIndex = selectedIndex
        // setFavorite is called only when a favorite id is known, with the index as text, for
        // example index 3 becomes "3".
        addressIdFavorite?.let { viewModel.setFavorite(it, selectedIndex.toString()) }
    }
}
