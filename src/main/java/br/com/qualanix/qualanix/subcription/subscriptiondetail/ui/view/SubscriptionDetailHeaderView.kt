/*
 * A ConstraintLayout that inflates the delivery detail header layout into itself and draws a
 * DetailUiModel on it. The host calls bind with a model and a product listener. bind sets the
 * background, icon and text colours first, then fills the delivery, payment, alert, action,
 * address, payment card and product pager sections, showing or hiding each one. Click callbacks
 * are attached through the setter methods, apart from bind. The installment callback is kept in a
 * field that is read only when an installment is picked, so it can be set before or after bind.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.databinding.DeliveryDetailHeaderBinding
import br.com.qualanix.qualanix.core.extensions.dpToPx
import br.com.qualanix.qualanix.core.extensions.resolve
import br.com.qualanix.qualanix.core.extensions.setTextColorRes
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.ActionsInfo
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.AddressInfo
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.AlertInfo
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryInfo
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DeliveryProduct
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.DetailUiModel
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.Installment
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.PaymentCard
import br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.presentation.PaymentInfo

/**
 * This class is the header view dedicated to control the DeliveryDetail header state
 */
internal class SubscriptionDetailHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  /**
   * Assigned in init after the layout is inflated with attachToRoot true, so bind(this) finds the
   * inflated children on this view.
   */
  private val binding: DeliveryDetailHeaderBinding

  init {
    // The bottom padding is always replaced by 24dp converted to pixels, whatever the layout gives
    // it, while the left, top and right padding are kept.
    val extraBottomMargin = dpToPx(24)
    setPadding(paddingLeft, paddingTop, paddingRight, extraBottomMargin)
    LayoutInflater.from(context).inflate(R.layout.delivery_detail_header, this, true)
    binding = DeliveryDetailHeaderBinding.bind(this)
  }

  /**
   * Each call overwrites every section from the new model, so calling bind again refreshes the
   * whole header. Colours are applied before content, and the product pager gets a fresh adapter
   * on every call.
   */
  fun bind(homeViewObject: DetailUiModel, productListener: ProductPagerAdapter.ProductListener) {
    setBackground(homeViewObject.backgroundColor)
    tintIcons(homeViewObject.iconColor)
    applyTextColor(homeViewObject.textColor)
    bindDelivery(homeViewObject.deliveryInfo)
    bindPayment(homeViewObject.paymentInfo)
    bindAlert(homeViewObject.showAlert, homeViewObject.alertInfo)
    bindActions(homeViewObject.actionsInfo)
    bindAddress(homeViewObject.addressInfo)
    bindPaymentCard(homeViewObject.paymentCard)
    bindProducts(homeViewObject.products, productListener)
  }

  /**
   * Bind delivery title, date and alert icon into views
   *
   * @param deliveryInfo
   */
  private fun bindDelivery(deliveryInfo: DeliveryInfo) {
    binding.tvDeliveryTitle.text = deliveryInfo.title
    binding.tvDeliveryDate.text = deliveryInfo.date
    binding.ivDeliveryAlert.isVisible = deliveryInfo.hasAlert
  }

  /**
    * Bind payment value and info into views
    *
    * @param paymentInfo
    */
  private fun bindPayment(paymentInfo: PaymentInfo) {
    // When showPayment is false, only the group is hidden. The title, date and value text views
    // keep whatever they held before.
    if (paymentInfo.showPayment) {
      //showPayment
      binding.tvPaymentTitle.text = context.resolve(paymentInfo.title)
      binding.tvPaymentDate.text = paymentInfo.date
      binding.tvPaymentValue.text = paymentInfo.value
      binding.groupPayment.isVisible = true
    }else{
      //hidePayment
      binding.groupPayment.isVisible = false
    }
  }

  /**
   * Each button's visibility follows its own flag. The add button's label is set even when that
   * button is hidden.
   */
  private fun bindActions(actionInfo: ActionsInfo) {
    binding.fbAction.isVisible = actionInfo.showEditAction
    binding.dsButtonCloseOrderNow.isVisible = actionInfo.showCloseOrderNow
    binding.dsButtonAdd.isVisible = actionInfo.showAddProduct

    binding.dsButtonAdd.setLabel(context.resolve(actionInfo.addProductLabel))
  }

  private fun bindAlert(visible: Boolean, alertInfo: AlertInfo?) {
    // alertInfo is nullable and is read only in this branch, through safe calls, so a null
    // alertInfo still reaches setMessage and resolve.
    if(visible){
      //showAlert
      binding.dsAlert.setVisibility(View.VISIBLE)
      binding.dsAlert.setMessage(alertInfo?.message)
      binding.dsAlert.setButton(context.resolve(alertInfo?.buttonLabel))
    } else{
      //hideAlert
      binding.dsAlert.setVisibility(View.GONE)
    }

  }

  private fun bindAddress(addressInfo: AddressInfo) {
    binding.dsAddress
      .setTitle(addressInfo.title)
      .setDetail(addressInfo.detail)
      .setButtonIcon(addressInfo.buttonIcon)
  }

  /**
   * The detail line is the credit card string resource formatted with lastDigits. An installment
   * pick is forwarded to installmentListener, and if no listener is set, the pick is dropped.
   */
  private fun bindPaymentCard(paymentCard : PaymentCard) {
    binding.dsPayment
      .setTitle(paymentCard.title)
      .setTag(paymentCard.tag)
      .setDetail(context.getString(R.string.subscription_credit_card_final, paymentCard.lastDigits))
      .setIcon(paymentCard.icon)
      .setButtonIcon(paymentCard.buttonIcon)
      .setInstallments(paymentCard.installments, paymentCard.selectedInstallment, paymentCard.installmentsTitle) { installment ->
        installmentListener?.invoke(installment)
      }
  }

  private fun bindProducts(products: List<DeliveryProduct>?, productListener: ProductPagerAdapter.ProductListener) {
    // A null or empty list hides the pager. Otherwise a new ProductPagerAdapter replaces any
    // earlier one, with an 8dp gap between pages.
    if (products.isNullOrEmpty()){
      binding.viewPager.isVisible = false
    }else{
      val adapter = ProductPagerAdapter(products, productListener)
      binding.viewPager.pageMargin = dpToPx(8)
      binding.viewPager.adapter = adapter
      binding.viewPager.isVisible = true
    }
  }

  /**
   * Set the background resource of the header
   *
   * @param color
   */
  private fun setBackground(color: Int) {
    // The parameter is passed as a drawable or colour resource ID to setBackgroundResource, not as
    // a colour value.
    binding.root.setBackgroundResource(color)
  }

  private fun tintIcons(@ColorRes iconColorResId : Int) {
    // The colour resource is resolved to a colour int and applied as a tint to the drawables of
    // the back icon and the edit action.
    binding.ivBack.drawable.setTint(ContextCompat.getColor(context, iconColorResId))
    binding.fbAction.drawable.setTint(ContextCompat.getColor(context, iconColorResId))
  }

  /**
   * Only the delivery and payment text views take this colour resource. The other sections keep
   * the colours they already have.
   */
  private fun applyTextColor(color: Int) {
    binding.tvDeliveryTitle.setTextColorRes(color)
    binding.tvDeliveryDate.setTextColorRes(color)

    binding.tvPaymentTitle.setTextColorRes(color)
    binding.tvPaymentDate.setTextColorRes(color)
    binding.tvPaymentValue.setTextColorRes(color)
  }

  // region setters view listeners
  fun setBackListener(listener: () -> Unit) {
    // Each setter replaces any click listener already set on its view.
    binding.ivBack.setOnClickListener { listener() }
  }

  fun setEditDeliveryListener(listener: () -> Unit) {
    binding.fbAction.setOnClickListener { listener() }
  }

  fun setDeliveryDateListener(listener: () -> Unit) {
    binding.fbAction.setOnClickListener { listener() }
  }

  fun setAlertListener(listener: () -> Unit) {
    binding.dsAlert.setOnClickListener { listener() }
  }

  /**
   * Read when the user picks an installment, not when bind runs, so the latest listener set here
   * is the one that gets called.
   */
  private var installmentListener : ((Installment) -> Unit)? = null
  fun setInstallmentListener(listener: (Installment) -> Unit) {
    installmentListener = listener
  }
  fun setPaymentListeners(editListener: () -> Unit) {
    // The edit callback is handed to the payment component's own button click handler.
    binding.dsPayment.setButtonClickListener(editListener)
  }

  fun setCloseOrderNowListener(listener: () -> Unit) {
    binding.dsButtonCloseOrderNow.setOnClickListener { listener() }
  }

  fun setAddProductListener(listener: () -> Unit) {
    binding.dsButtonAdd.setOnClickListener { listener() }
  }

  fun setAddressListener(listener: () -> Unit) {
    binding.dsAddress.setButtonClickListener(listener)
  }
  // endregion
}
