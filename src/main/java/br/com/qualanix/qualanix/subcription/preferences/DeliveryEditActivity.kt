/*
 * Lets the user pick a preferred delivery day and save it. On create it observes two view model
 * results, requests the current day and wires the save button. The loaded day fills a drop-down
 * list, a pick updates selectedDay, and confirming a dialog sends it through savePreferences. Both
 * observers toggle loading, the date section and the save button, and a successful save sets the
 * activity result to OK.
 */
package br.com.qualanix.qualanix.subcription.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.core.extensions.observeChanges
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.domain.subscription.response.PreferencesResponse
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import app.core.DialogUtils
import app.core.ErrorState
import app.core.Loading
import app.core.Success
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeliveryEditActivity(
    private val localLayoutResId: Int = 0
) : AbstractActivity(
    SubscriptionResources.LayoutResources.activity_delivery_edit,
    SubscriptionResources.IdResources.deliveryEditRoot
) {

    companion object {
        fun createIntent(context: Context) =
            Intent(context, DeliveryEditActivity::class.java)
    }

    private val viewModel: CreditCardViewModel by viewModel()

    val layoutResId: Int
        get() = localLayoutResId

    /**
     * Holds 0 until the delivery day loads, then the loaded value (1 when it is null) or the
     * picked position plus one.
     */
    private var selectedDay: Int = 0

    fun configureToolbar() {}

    override fun getScreenNameRes(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
    }

    /**
     * The observers are registered before loadDeliveryDay is called, so the Loading state and the
     * result it produces are handled by this screen.
     */
    private fun init() {
        observeDelivery()
        observePreferences()
        viewModel.loadDeliveryDay()
        setupSaveButton()
    }

    private fun observePreferences() {
        viewModel.preferencesResult().observeChanges(this) {
            when (it) {
                is Loading -> setLoadingState(true)
                is Success -> {
                    // RESULT_OK tells the calling screen the day was saved; no finish call
                    // follows, so the screen stays open.
                    setResult(RESULT_OK)
                    setLoadingState(false)
                    setDateLayoutVisible(true)
                    setSaveEnabled(true)
                }
                is ErrorState -> {
                    // After an error the date section and save button are shown again, so the user
                    // can retry.
                    setLoadingState(false)
                    onFailure()
                    setDateLayoutVisible(true)
                    setSaveEnabled(true)
                }
                else -> Unit
            }
        }
    }

    private fun observeDelivery() {
        viewModel.deliveryDayResult().observe(this) {
            when (it) {
                is Loading -> setLoadingState(true)
                is Success -> {
                    // A missing day falls back to 1, so the first label is shown; a loaded 5 shows
                    // the label at index 4.
                    selectedDay = it.value.preferredDeliveryDay ?: 1
                    setLoadingState(false)
                    setDateLayoutVisible(true)
                    setSaveEnabled(true)
                    // The list is built only after the day is known, because it preselects
                    // selectedDay.
                    setupDaySpinner()
                }
                is ErrorState -> {
                    setLoadingState(false)
                    onFailure()
                }
                else -> Unit
            }
        }
    }

    private fun setupDaySpinner() {
        val days = resources.getStringArray(SubscriptionResources.ArrayResources.deliveries_day_label)
        val adapter = ArrayAdapter(
            this,
            SubscriptionResources.LayoutResources.item_delivery_day,
            days
        )
        // The drop-down is set up only when that view exists in the inflated layout.
        if (findViewById<AppCompatAutoCompleteTextView?>(SubscriptionResources.IdResources.actvDeliveryDay) != null) {
            // selectedDay is 1-based, adapter positions are 0-based
            findViewById<AppCompatAutoCompleteTextView>(SubscriptionResources.IdResources.actvDeliveryDay).setText(
                adapter.getItem(selectedDay - 1)
            )
            findViewById<AppCompatAutoCompleteTextView?>(SubscriptionResources.IdResources.actvDeliveryDay).setAdapter(
                adapter
            )
            // Positions start at 0, so picking the third label (position 2) stores day 3.
            findViewById<AppCompatAutoCompleteTextView?>(SubscriptionResources.IdResources.actvDeliveryDay).onItemClickListener =
                AdapterView.OnItemClickListener { parent, view, position, id ->
                    selectedDay = position + 1
                }
        }
    }

    private fun setupSaveButton() {
        // Tapping save only opens the confirmation dialog; nothing is sent until the user
        // confirms.
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnSave).setOnClickListener {
            showConfirmDialog()
        }
    }

    private fun showConfirmDialog() {
        DialogUtils.showAlertDialog(
            this,
            resources.getString(SubscriptionResources.StringIds.delivery_edit_dialog_title),
            resources.getString(SubscriptionResources.StringIds.delivery_edit_dialog_message),
            SubscriptionResources.StringIds.confirm,
            { dialog, id -> saveNewDeliveryDate() },
            SubscriptionResources.StringIds.cancel,
            { dialog, id -> dialog.dismiss() }
        )
    }

    private fun saveNewDeliveryDate() {
        // The date section and button are hidden while the request runs; the preferences observer
        // shows them again on success or error.
        setDateLayoutVisible(false)
        setSaveEnabled(false)
        viewModel.savePreferences(
            PreferencesResponse(
                preferredDeliveryDay = selectedDay
            )
        )
    }

    private fun setDateLayoutVisible(isVisible: Boolean) {
        findViewById<ConstraintLayout>(SubscriptionResources.IdResources.clDeliveryDate).setVisible(isVisible)
    }

    private fun setSaveEnabled(isEnabled: Boolean) {
        // This shows or hides the save button through setVisible; it does not change the button's
        // enabled state.
        findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnSave).setVisible(isEnabled)
    }
}
