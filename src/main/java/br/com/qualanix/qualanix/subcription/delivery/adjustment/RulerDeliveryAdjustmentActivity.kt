package br.com.qualanix.qualanix.subcription.delivery.adjustment

import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.subcription.R

class RulerDeliveryAdjustmentActivity(
    override val menuResId: Int = 0
) : AbstractActivity(
    layoutResId = R.layout.activity_ruler_delivery_adjustment,
    toolbarId = R.id.toolbar
) {

    /**
     * Binds no views; only the constructor's layout and toolbar apply.
     */
    override fun onBindViews() {
    }
}
