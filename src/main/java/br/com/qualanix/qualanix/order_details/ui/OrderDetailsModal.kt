/*
 * Full-height modal that lists order details through OrderDetailsAdapter and reports interactions
 * to an injected tracking listener. onViewCreated configures the modal before attaching the list
 * adapter. The primary button tracks a close, dismisses the modal and then calls the caller's
 * buttonListener.
 */
package br.com.qualanix.qualanix.order_details.ui

import android.os.Bundle
import android.view.View
import br.com.qualanix.designsystem.modal.DesignSystemModal
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.databinding.ModalOrderDetailsListAppBinding
import org.koin.android.ext.android.inject
import orderdetails.OrderDetailsAdapter
import app.orderdetails.OrderDetailsResponse
import app.orderstatement.OrderStatementTrackingListener
import app.viewbinding.viewBinding

class OrderDetailsModal constructor(
    private val orderDetailsResponse: OrderDetailsResponse,
    private val buttonListener: () -> Unit,
) : DesignSystemModal(R.layout.modal_order_details_list_app) {

    private val binding by viewBinding(ModalOrderDetailsListAppBinding::bind)
    /**
     * Resolved from Koin by `inject()`, on first use.
     */
    private val presenter: OrderStatementTrackingListener by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupModal()
        setupList()
    }

    private fun setupList() {
        // The adapter receives the whole response passed to the constructor.
        binding.recyclerView.adapter = OrderDetailsAdapter(orderDetailsResponse)
    }

    private fun setupModal() {
        setFullHeight()
        setTitleRes(R.string.order_details_modal_title)
        setPrimaryButton(R.string.order_details_modal_button) { onConfirmClick() }
        // The primary-action callback tracks a slide down and the dismiss callback tracks a buy
        // click.
        setPrimaryActionListener { onShow(this) }
        setDismissListener { onHide(this) }
    }

    /**
     * The order is: record the tracking event, dismiss the modal, then hand control to the caller.
     */
    private fun onConfirmClick() {
        presenter.trackModalClose()
        dismiss()
        buttonListener.invoke()
    }

    /**
     * Both tracking helpers are only passed this same modal, so they act on its own presenter.
     */
    private fun onShow(modal: OrderDetailsModal) {
        modal.presenter.trackSlideDown()
    }

    private fun onHide(modal: OrderDetailsModal) {
        modal.presenter.trackBuyClick()
    }
}
