/*
 * Shows a subscription's upcoming deliveries, including suspended ones, and lets the user confirm
 * reactivation. When the view is created, it registers two LiveData observers on the view model,
 * wires the close and confirm buttons, hides the next-delivery texts and asks the view model to
 * load deliveries. A successful load stores the deliveries, merges the suspended ones into the
 * future list, binds that list to an adapter and reveals the confirmation views. A successful
 * reactivation opens the reactivated screen through the host activity, which must first be handed
 * in through the setter.
 */
package br.com.qualanix.qualanix.subcription.reactivatesubscription

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.RecyclerView
import br.com.qualanix.qualanix.core.base.BaseDialogFragment
import br.com.qualanix.qualanix.core.component.QualaNixImageView
import br.com.qualanix.qualanix.core.extensions.observe
import br.com.qualanix.qualanix.core.extensions.setVisible
import br.com.qualanix.qualanix.core.extensions.setupRecyclerView
import br.com.qualanix.qualanix.domain.subscription.response.SubscribeResponse
import br.com.qualanix.qualanix.domain.subscription.response.SubscriptionDeliveries
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import br.com.qualanix.qualanix.subcription.delivery.schedule.DeliveryScheduleAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.core.ErrorState
import app.core.Loading
import app.core.Success

class ProductListSuspendedSubscriptionDialog : BaseDialogFragment() {

    private val viewModel: ReactivateSubscriptionViewModel by viewModel()

    /**
     * Lateinit, so it must be assigned through setReactivateSubscriptionActivity before a
     * reactivation Success arrives, or openSubscriptionReactivated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var reactivateSubscriptionActivity: ReactivateSubscriptionActivity

    /**
     * Assigned only on a Success from the deliveries LiveData, and setupDeliveryList runs only
     * right after that assignment.
     */
    private lateinit var deliveries: SubscriptionDeliveries

    private lateinit var currentDeliveryAdapter: DeliveryScheduleAdapter

    private fun setupConfirmButton() {
        requireView()
            .findViewById<AppCompatButton>(SubscriptionResources.IdResources.btnConfirm)
            .setOnClickListener { onConfirmClick(it) }
    }

    private fun onConfirmClick(view: View) {
        // The outcome is not handled here; it arrives through reactivateLiveData and is handled in
        // setupReactivateObserver.
        viewModel.reactivate()
    }

    private fun showCvButton() {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.cvButton)
            .setVisible(true)
    }

    private fun showDivider() {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.divider)
            .setVisible(true)
    }

    private fun showFutureDeliveries() {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.futureDeliveries)
            .setVisible(true)
    }

    private fun showConfirmationMessage() {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.tvConfirmationProgramming)
            .setVisible(true)
    }

    private fun setupImageClick() {
        requireView()
            .findViewById<QualaNixImageView>(SubscriptionResources.IdResources.ivClose)
            .setOnClickListener { onCloseClick(it) }
    }

    fun onEmptyStateShown() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every helper below finds its views by id inside this layout through requireView.
        setContentLayout(SubscriptionResources.LayoutResources.dialogProductListSuspendedSubscription)
    }

    private fun showLoading(show: Boolean) {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.pbLoading)
            .setVisible(show)
    }

    private fun hideNextDelivery() {
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.tvNextDelivery)
            .setVisible(false)
        requireView()
            .findViewById<View>(SubscriptionResources.IdResources.tvSimulationDelivery)
            .setVisible(false)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews()
        hideNextDelivery()
    }

    private fun setupViews() {
        setupDeliveriesObserver()
        setupReactivateObserver()
        setupImageClick()
        setupConfirmButton()

        // The observers are registered before this call, so the Loading and Success states the
        // load emits are handled.
        viewModel.loadDeliveries()
    }

    private fun setupDeliveryList() {
        // Suspended deliveries are marked as selected and appended to the future deliveries list
        deliveries.suspendedDeliveries.forEach {
            // The entries are changed in place, so the adapter built below sees them as selected.
            it.setSelected(true)
            // The contains check, which relies on equals, keeps a delivery from being added twice
            // if Success is delivered again. For example, suspended [A] and future [B] give [B,
            // A]; a second pass leaves [B, A].
            if (!deliveries.futureDeliveries.contains(it)) deliveries.futureDeliveries.add(it)
        }

        currentDeliveryAdapter = DeliveryScheduleAdapter(
            deliveries = deliveries.futureDeliveries,
            isReactivation = true
        )

        // With no context, the adapter is still created but the RecyclerView is left unbound.
        context?.let {
            requireView()
                .findViewById<RecyclerView>(SubscriptionResources.IdResources.rvFeatureDelivery)
                .setupRecyclerView(it, currentDeliveryAdapter)
        }
    }

    private fun setupDeliveriesObserver() {
        observe(viewModel.deliveriesLiveData(), this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                }
                is Success -> {
                    this.deliveries = it.value
                    setupDeliveryList()
                    // Runs only after the list is bound, so the confirmation views appear together
                    // with their content.
                    showOptionalViews()
                    showLoading(false)
                }
                is ErrorState -> {
                    // On failure, only the spinner is hidden; the optional views stay hidden and
                    // no message is shown.
                    showLoading(false)
                }
                else -> Unit
            }
        }
    }

    private fun setupReactivateObserver() {
        observe(viewModel.reactivateLiveData(), this) {
            when (it) {
                is Loading -> {
                    showLoading(true)
                }
                is Success -> {
                    showLoading(false)
                    // The dialog is not dismissed here; it stays open under the launched screen.
                    openSubscriptionReactivated()
                }
                is ErrorState -> {
                    showLoading(false)
                }
                else -> Unit
            }
        }
    }

    private fun showOptionalViews() {
        showConfirmationMessage()
        showDivider()
        showFutureDeliveries()
        showCvButton()
    }

    private fun openSubscriptionReactivated() {
        // It is launched from the host activity with request code 10, so the result goes to that
        // activity rather than to this dialog.
        reactivateSubscriptionActivity.startActivityForResult(
            SubscriptionReactivatedActivity
                .createIntent(reactivateSubscriptionActivity), 10)

    }

    fun setReactivateSubscriptionActivity(reactivateSubscriptionActivity: ReactivateSubscriptionActivity) {
        this.reactivateSubscriptionActivity = reactivateSubscriptionActivity
    }
}
