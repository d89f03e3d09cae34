/*
 * Runs the delivery-schedule step of a product subscription: it reads a subscription product and a
 * quantity from the launching intent and fills a frequency dropdown and a start-delivery dropdown
 * from the product's recurrence options. It then asks the shared view model to simulate the
 * delivery schedule. Each dropdown pick stores its choice in a field and requests a new simulation
 * built from both current choices, and each successful simulation rebuilds the schedule list. The
 * create and save buttons send those same stored choices to the view model to create a new
 * subscription or update the contract, and three state observers drive the loading, visibility and
 * navigation that follow. onCreate must fill the product fields and default selections before init
 * runs, because init's first simulation reads them.
 */
package br.com.qualanix.qualanix.subcription.delivery.simulation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.isNotNullOrBlank
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.repetvo.SubscribeProductVO
import br.com.qualanix.qualanix.domain.subscription.response.FrequencyOptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.InitiateOptionResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.subcription.SubscriptionConfirmationActivity
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.delivery.schedule.DeliveryScheduleAdapter
import br.com.qualanix.qualanix.subcription.subscribeproduct.SubscribeProductViewModel
import br.com.qualanix.qualanix.subcription.track.SubscriptionTracker
import com.google.android.material.textfield.TextInputLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import request.RequestOptions
import request.SubscriptionRequest
import app.core.ErrorState
import app.core.Loading
import app.core.Success

/**
 * layoutId only feeds getLayoutResId; the layout handed to AbstractActivity is always the fixed
 * simulation layout.
 */
class DeliverySimulationActivity(private val layoutId: Int = 0) :
    AbstractActivity(SubscriptionResources.LayoutResources.activity_delivery_simulation) {

    private val viewModel by viewModel<SubscribeProductViewModel>()
    private val tracker by inject<SubscriptionTracker>()

    /**
     * Replaced on every successful simulation; being lateinit, it is only assigned once the first
     * Success arrives.
     */
    private lateinit var adapter: DeliveryScheduleAdapter

    /**
     * Filled in onCreate from the product's recurrences. It stays null when the product or its
     * recurrences are missing, and then the matching dropdown gets no labels, adapter or listener.
     */
    private var frequencyOptions: ArrayList<FrequencyOptionResponse>? = null
    private var initiateOptions: ArrayList<InitiateOptionResponse>? = null
    /**
     * Overwritten in onCreate from QUANTITY_EXTRA_KEY, which falls back to 1 when the extra is
     * absent; sent unchanged in every request.
     */
    private var quantity: Int = 1
    /**
     * Replaced in loadInitialSelections by the product's saved frequency, which may be null. A
     * dropdown fallback or a pick can change it afterwards, and it is read by the initiate
     * listener, create and save.
     */
    private var selectedFrequency: Int? = DEFAULT_MIN_FREQUENCY
    /**
     * Holds the option value, not the label, of the chosen start option; it is sent as the
     * initiate argument of every request built from the dropdowns and buttons.
     */
    private var selectedInitiateId: String? = null
    private var subscribeProduct: SubscribeProductVO? = null
    private var userInteracted = false
    /**
     * Set by updateModeVisibility just before each schedule list is built, and passed to the
     * adapter as applyEnabled.
     */
    private var adapterEnabled = false

    companion object Launcher {
        const val QUANTITY_EXTRA_KEY = "param_quantity_product"
        private const val DEFAULT_MIN_QUANTITY = 1
        private const val DEFAULT_MIN_FREQUENCY = 1

        /**
         * The three extras are read back in onCreate and updateModeVisibility; a non-blank
         * fromFlag puts the screen in edit mode, with the save button instead of create.
         */
        fun buildIntent(
            context: Context,
            subscribeProduct: SubscribeProductVO,
            quantity: Int,
            fromFlag: String? = null,
        ): Intent =
            Intent(context, DeliverySimulationActivity::class.java).apply {
                putExtra("param_subscribe", subscribeProduct)
                putExtra(QUANTITY_EXTRA_KEY, quantity)
                putExtra("subscription_product_detail_activity", fromFlag)
            }
    }

    override fun getScreenNameRes(): Int = 0

    fun onAfterLayout() {
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        userInteracted = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without the product extra none of the setup below runs: no dropdown content, no button
        // listeners, no observers and no simulation request.
        if (intent.hasExtra("param_subscribe")) {
            subscribeProduct = intent.getParcelableExtra("param_subscribe")

            frequencyOptions =
                subscribeProduct?.recurrences?.frequencyOptions as ArrayList<FrequencyOptionResponse>?

            initiateOptions =
                subscribeProduct?.recurrences?.initiateOptions as ArrayList<InitiateOptionResponse>?

            quantity =
                intent.getIntExtra(
                    QUANTITY_EXTRA_KEY,
                    DEFAULT_MIN_QUANTITY
                )

            // Order matters: loadInitialSelections fills selectedInitiateId and the dropdowns,
            // updateHint reads contractId, and init relies on the default start option when it
            // sends the first simulation.
            loadInitialSelections()
            updateHint()
            init()
        }
    }

    private fun updateHint() {
        findViewById<TextInputLayout>(SubscriptionResources.IdResources.tilInitiate).apply {
            hint =
                if (subscribeProduct?.contractId != null) getString(
                    SubscriptionResources.StringIds.hint_edit_initiate
                )
                else getString(SubscriptionResources.StringIds.hint_new_initiate)
        }
    }

    private fun loadInitialSelections() {
        // The option shown in the initiate dropdown is the default pick. A non-null but empty list throws here.
        selectedInitiateId = initiateOptions?.get(findSelectedInitiateIndex())?.value
        // Set before setupFrequencyDropdown, whose fallback branch overwrites it when the saved
        // frequency matches no option.
        selectedFrequency = subscribeProduct?.frequency

        setupFrequencyDropdown()
        setupInitiateDropdown()
    }

    private fun setupFrequencyDropdown() {
        // Labels keep the order of frequencyOptions, so a dropdown position is also an index into
        // it. With option values 15, 30, 60 and a saved frequency of 45, indexOfFirst gives -1 and
        // the lookup throws; the catch then shows the label at minOf(1, 2) = 1 and sets
        // selectedFrequency to 30.
        frequencyOptions?.map { frequencyOption -> frequencyOption.label }?.also { options ->
            subscribeProduct?.let { product ->
                try {
                    // The label of the option whose value is the saved frequency. The fallback
                    // needs at least two options.
                    findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvFrequency)
                        .setText(options[frequencyOptions.orEmpty().indexOfFirst { it.value == product.frequency }])
                } catch (exception: IndexOutOfBoundsException) {
                    // Saved frequency has no matching option: fall back to the second one, or the only one
                    val fallbackIndex = minOf(1, options.lastIndex)
                    findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvFrequency)
                        .setText(options[fallbackIndex])
                    // Label and value come from the same index, so the shown text and the stored
                    // frequency agree.
                    selectedFrequency = frequencyOptions?.get(fallbackIndex)?.value
                }
            }

            findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvFrequency).setAdapter(
                ArrayAdapter(
                    this,
                    SubscriptionResources.LayoutResources.item_dropdown,
                    options,
                )
            )

            // position indexes frequencyOptions directly, which holds because the adapter labels
            // were mapped from it in the same order.
            findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvFrequency)
                .setOnItemClickListener { _, _, position, _ ->
                    frequencyOptions?.let { frequencies ->
                        selectedFrequency = frequencies[position].value
                        // The frequency dropdown simulates with the currently selected
                        // initiateId.
                        val subscriptionRequest = SubscriptionRequest(
                            subscribeProduct?.contractId,
                            frequencies[position].value,
                            selectedInitiateId,
                            quantity = quantity,
                            sku = subscribeProduct?.sku,
                            options = RequestOptions()
                        )

                        viewModel.simulateDelivery(subscriptionRequest)
                    }
                }
        }
    }

    /**
     * Shows the label of the option matching the product's initiateDelivery, or the first option
     * when none matches. For an existing contract that text is then replaced by
     * displayNextDelivery, while selectedInitiateId keeps the matched option's value.
     */
    private fun setupInitiateDropdown() {
        initiateOptions
            ?.map { initiateOptionResponse -> initiateOptionResponse.label }?.also { initiates ->
                findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvInitiate).setText(
                    initiates[findSelectedInitiateIndex()]
                )

                subscribeProduct?.contractId?.also {
                    findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvInitiate)
                        .setText(subscribeProduct?.displayNextDelivery)
                }

                findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvInitiate).setAdapter(
                    ArrayAdapter(
                        this,
                        SubscriptionResources.LayoutResources.item_dropdown,
                        initiates,
                    )
                )

                // A pick stores the option value and re-simulates with the current
                // selectedFrequency, mirroring the frequency listener.
                findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvInitiate)
                    .setOnItemClickListener { _, _, position, _ ->
                        initiateOptions?.let { options ->
                            selectedInitiateId = options[position].value
                            val subscriptionRequest = SubscriptionRequest(
                                subscribeProduct?.contractId,
                                selectedFrequency,
                                options[position].value,
                                quantity = quantity,
                                sku = subscribeProduct?.sku,
                                options = RequestOptions()
                            )

                            viewModel.simulateDelivery(subscriptionRequest)
                        }
                    }
            }
    }

    /**
     * Index of the option whose value equals the product's initiateDelivery; a miss (-1) or a null
     * list both give 0. With values a, b, c it returns 1 for initiateDelivery b and 0 for d.
     */
    private fun findSelectedInitiateIndex() =
        initiateOptions?.indexOfFirst { initiateOptionResponse -> initiateOptionResponse.value == subscribeProduct?.initiateDelivery }
            ?.takeIf { index -> index >= 0 } ?: 0

    /**
     * Toolbar, button listeners and the three observers are all set up before the first simulation
     * request is sent at the end.
     */
    private fun init() {
        setupToolbar()
        setupCreateButton()
        setupSaveButton()
        observeDeliverySimulation()
        observeCreateSubscription()
        observeUpdateSubscription()

        // A product with no saved start date takes the default start option picked in
        // loadInitialSelections. This mutates the product itself, so later reads of
        // initiateDelivery, including findSelectedInitiateIndex, see that value.
        when (
            subscribeProduct
                ?.initiateDelivery
                .isNullOrEmpty()
        ) {
            true -> subscribeProduct
                ?.initiateDelivery = selectedInitiateId
            else -> Unit
        }
        // The first simulation uses the product's stored frequency and, as start value, prefers
        // nextDelivery over initiateDelivery. For example, with nextDelivery empty,
        // initiateDelivery null and a default option value x, x is sent. The fourth argument is
        // passed as null.
        val subscriptionRequest = SubscriptionRequest(
            subscribeProduct
                ?.contractId,
            subscribeProduct?.frequency,
            if (!subscribeProduct?.nextDelivery.isNullOrEmpty()) {
                subscribeProduct
                    ?.nextDelivery
            } else {
                subscribeProduct
                    ?.initiateDelivery
            },
            null,
            quantity,
            subscribeProduct?.sku,
            RequestOptions()
        )

        viewModel.simulateDelivery(subscriptionRequest)
    }

    fun getLayoutResId(): Int = layoutId


    /**
     * Loading hides the list and both buttons. Success decides the mode first and only then builds
     * the list, because setupSimulationList reads the adapterEnabled flag set by
     * updateModeVisibility. An error only hides the spinner and shows the error, so the list and
     * buttons stay as Loading left them.
     */
    private fun observeDeliverySimulation() {
        viewModel.deliverySimulationState.observeChanges(this) { result ->
            when (
                result
            ) {
                is Loading<*> -> {
                    showLoading(true)
                    setSimulationLayoutVisible(isVisible = false)
                    setCreateButtonEnabled(isEnabled = false)
                    setSaveButtonVisible(isVisible = false)
                }


                is Success<*> ->
                    (result as Success<List<SubscribeResponse>>).let {
                        updateModeVisibility()
                        setupSimulationList(it.value)
                        setSimulationLayoutVisible(isVisible = true)
                        showLoading(false)
                    }

                is ErrorState<*> -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * On Success the caller gets RESULT_OK with the contract id under param_contract_id, and the
     * screen closes.
     */
    private fun observeUpdateSubscription() {
        viewModel.updateSubscriptionState.observeChanges(this) { result ->
            when (
                result
            ) {
                is Loading<*> -> {
                    showLoading(true)
                    setSimulationLayoutVisible(isVisible = false)
                    setSaveButtonVisible(isVisible = false)
                }

                is Success<*> ->
                    setResult(
                        Activity.RESULT_OK,
                        Intent().putExtra("param_contract_id", subscribeProduct?.contractId)
                    ).also { finish() }

                is ErrorState<*> -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * On Success the confirmation screen is opened for the product's sku with request code 200;
     * onActivityResult then closes this screen once it returns.
     */
    private fun observeCreateSubscription() {
        viewModel.createSubscriptionState.observeChanges(this) { result ->
            when (result) {
                is Loading<*> -> {
                    showLoading(true)
                    setSimulationLayoutVisible(isVisible = false)
                    setCreateButtonEnabled(isEnabled = false)
                }
                is Success<*> -> {
                    showLoading(false)
                    startActivityForResult(
                        SubscriptionConfirmationActivity.buildIntent(this, subscribeProduct?.sku
                            ?: ""),
                        200
                    )
                }
                is ErrorState<*> -> {
                    showLoading(false)
                    showError()
                }
                else -> Unit
            }
        }
    }

    /**
     * The title follows contractId, like the input hint. Navigation closes without calling
     * setResult, so the caller sees the default RESULT_CANCELED.
     */
    private fun setupToolbar() {
        findViewById<Toolbar>(SubscriptionResources.IdResources.toolbar).apply {
            title =
                if (subscribeProduct?.contractId != null) getString(
                    SubscriptionResources.StringIds.title_edit_subscription
                )
                else getString(SubscriptionResources.StringIds.title_new_subscription)

            setNavigationOnClickListener {
                finish()
            }
        }
    }

    /**
     * The tracking event fires only when the product has a sku. The create request carries the
     * current selections and passes no contractId.
     */
    private fun setupCreateButton() {
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnCreateSubscription).setOnClickListener {
            setSimulationLayoutVisible(isVisible = false)
            setCreateButtonEnabled(isEnabled = false)
            showLoading(true)

            subscribeProduct
                ?.sku
                ?.also {
                    tracker.trackNewSubscriptionEvent(it, "product_page")
                }

            viewModel.createSubscription(
                SubscriptionRequest(
                    frequency = selectedFrequency,
                    initiateId = selectedInitiateId,
                    quantity = quantity,
                    sku = subscribeProduct?.sku,
                    options = RequestOptions()
                )
            )
        }
    }

    /**
     * The update request is sent only when the product has a contractId, which goes both as the
     * first argument and inside the request.
     */
    private fun setupSaveButton() {
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnSave).setOnClickListener {
            setSimulationLayoutVisible(isVisible = false)
            showLoading(true)

            subscribeProduct
                ?.contractId
                ?.also {
                    viewModel.updateSubscription(
                        it,
                        SubscriptionRequest(
                            subscribeProduct?.contractId,
                            selectedFrequency,
                            selectedInitiateId,
                            quantity = quantity,
                            sku = subscribeProduct?.sku,
                            options = RequestOptions()
                        )
                    )
                }
        }
    }

    private fun setSimulationLayoutVisible(isVisible: Boolean) = findViewById<ConstraintLayout>(
        SubscriptionResources.IdResources.clSimulationSubscribe
    ).setVisible(
        isVisible
    )

    /**
     * Despite its name, this toggles the create button's visibility through setVisible, not its
     * enabled state.
     */
    private fun setCreateButtonEnabled(isEnabled: Boolean) =
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnCreateSubscription).setVisible(
            isEnabled
        )

    private fun setSaveButtonVisible(isVisible: Boolean) =
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnSave).setVisible(
            isVisible
        )

    /**
     * Edit mode is chosen by the fromFlag extra from buildIntent, not by contractId. A non-blank
     * flag shows Save, hides Create and disables the adapter's apply; otherwise it does the
     * reverse.
     */
    private fun updateModeVisibility() {
        when (
            intent
                .getStringExtra("subscription_product_detail_activity")
                .isNotNullOrBlank()
        ) {
            true -> {
                setAdapterEnabled(false)
                setSaveButtonVisible(true)
                setCreateButtonEnabled(false)
            }

            else -> {
                setAdapterEnabled(true)
                setSaveButtonVisible(false)
                setCreateButtonEnabled(true)
            }
        }
    }

    private fun setAdapterEnabled(isEnabled: Boolean) {
        adapterEnabled = isEnabled
    }

    /**
     * A new adapter is built for each successful simulation, so the list shows only the latest
     * schedule; here it is never editable and isSimulation is always true.
     */
    private fun setupSimulationList(subscribeResponseList: List<SubscribeResponse>) {
        adapter = DeliveryScheduleAdapter(
            items = subscribeResponseList,
            isSimulation = true,
            isEditable = false,
            applyEnabled = adapterEnabled
        )
        findViewById<RecyclerView>(SubscriptionResources.IdResources.rvSimulation).setupRecyclerView(

            this,
            adapter
        )
    }

    /**
     * Any result from any started activity, whatever its request code, is copied as this screen's
     * result code without the data intent, and the screen closes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        setResult(resultCode)
        finish()
    }
}
