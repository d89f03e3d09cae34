/*
 * A custom ConstraintLayout inflates a product detail dialog and, once bind gets a consumable and
 * a delivery id, shows the product name and wires five tappable areas. Moving the product and
 * opening the subscription detail start activities for a result from the given activity, while
 * removing, closing and opening the product are handed to the three listener interfaces. bind must
 * run before any tap, because every click handler reads the lateinit fields that only bind sets.
 */
package br.com.qualanix.qualanix.subcription.delivery.detaildelivery

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import br.com.qualanix.qualanix.core.component.QualaNixFontTextView
import br.com.qualanix.qualanix.domain.subscription.response.SubscribedConsumable
import br.com.qualanix.qualanix.subcription.R
import br.com.qualanix.qualanix.subcription.moveproduct.MoveProductActivity
import br.com.qualanix.qualanix.subcription.subscribedproducts.SubscriptionProductDetailActivity

class ProductDetailDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var consumable: SubscribedConsumable
    private lateinit var activity: FragmentActivity
    private var isMoveEnabled = false
    private lateinit var deliveryId: String
    private lateinit var removeProductListener: RemoveProductListener
    private lateinit var closeDialogListener: CloseDialogListener
    private lateinit var openProductListener: OpenProductListener

    /**
     * Attaching to this view makes the layout's children its own, so the later findViewById calls
     * find them.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.view_product_detail_dialog, this, true)
    }

    fun bind(
        consumable: SubscribedConsumable? = null,
        deliveryId: String? = null,
        activity: FragmentActivity,
        isMoveEnabled: Boolean,
        listenerRemoveProduct: RemoveProductListener,
        listenerCloseDialog: CloseDialogListener,
        listenerOpenProduct: OpenProductListener
    ) {
        // If either value is null, bind returns before setting any field or attaching any click
        // listener, so every area of the dialog stays inert.
        if (consumable == null || deliveryId == null) return

        this.consumable = consumable
        this.activity = activity
        this.deliveryId = deliveryId
        this.isMoveEnabled = isMoveEnabled
        removeProductListener = listenerRemoveProduct
        closeDialogListener = listenerCloseDialog
        openProductListener = listenerOpenProduct

        // Each step reads the fields set just above, so the assignments must come first.
        bindProductName()
        bindMoveProductClick()
        bindSubscriptionDetailClick()
        bindRemoveProductClick()
        bindOpenProductClick()
        bindCloseClick()
    }

    private fun bindMoveProductClick() {
        val moveProduct = findViewById<ConstraintLayout>(R.id.layout_move_product)
        moveProduct.setOnClickListener { startMoveProduct(it) }
    }

    private fun startMoveProduct(view: View) {
        // The result comes back to the host activity's onActivityResult under STATUS_RESULT_CODE,
        // not to this view.
        val intent = MoveProductActivity.createIntent(activity, consumable, deliveryId)
        activity.startActivityForResult(
            intent,
            STATUS_RESULT_CODE
        )
    }

    private fun bindCloseClick() {
        val closeIcon = findViewById<AppCompatImageView>(R.id.image_close)
        closeIcon.setOnClickListener { closeDialog(it) }
    }

    private fun closeDialog(view: View) {
        closeDialogListener.onCloseDialog()
    }

    private fun bindRemoveProductClick() {
        val removeProduct = findViewById<ConstraintLayout>(R.id.layout_remove_product)
        removeProduct.setOnClickListener { removeProduct(it) }
    }

    private fun removeProduct(
        view: View
    ) {
        // The host receives the consumable's id with the delivery id, then a close callback,
        // always in that order.
        removeProductListener.onRemoveProduct(
            consumable.id,
            deliveryId
        )
        closeDialogListener.onCloseDialog()
    }

    private fun bindOpenProductClick() {
        val openProduct = findViewById<ConstraintLayout>(R.id.layout_open_product)
        openProduct.setOnClickListener { openProduct(it) }
    }

    // Opens the product only when both its id and code are known
    private fun openProduct(
        view: View
    ) {
        // The slug is passed as the product id and the sku as the code; after the callback the
        // host activity is finished, which never happens if either value is null.
        consumable.item.variant.slug?.let { id ->
            consumable.item.variant.sku?.let { code ->
                openProductListener.onOpenProduct(id, code)
                activity.finish()
            }
        }
    }

    private fun bindSubscriptionDetailClick() {
        val subscriptionDetail = findViewById<ConstraintLayout>(R.id.layout_product_detail)
        subscriptionDetail.setOnClickListener { openSubscriptionDetail(it) }
    }

    private fun openSubscriptionDetail(view: View) {
        // The detail screen is keyed by the consumable's contractId, not by its own id.
        val intent = SubscriptionProductDetailActivity.createIntent(activity, consumable.contractId)
        activity.startActivityForResult(intent, STATUS_RESULT_CODE)
    }

    private fun bindProductName() {
        val productName = findViewById<QualaNixFontTextView>(R.id.text_product_name)
        productName.text = consumable.item.variant.fullName

    }

    interface RemoveProductListener {
        fun onRemoveProduct(productId: String, deliveryId: String)
    }

    interface CloseDialogListener {
        fun onCloseDialog()
    }

    interface OpenProductListener {
        fun onOpenProduct(productId: String, productCode: String)
    }

    companion object {
        /**
         * Both launches use this same request code, so the host cannot tell them apart by the code
         * alone.
         */
        private const val STATUS_RESULT_CODE = 10
    }

}
