/*
 * Shows its own layout with a toolbar and reports menuResId, zero by default, as its screen name
 * resource, with no other behaviour.
 */
package br.com.qualanix.qualanix.subcription.delivery.adjustment

import br.com.qualanix.qualanix.core.base.AbstractActivity
import br.com.qualanix.qualanix.subcription.R

class RulerDeliveryAdjustmentActivity(
    val menuResId: Int = 0
) : AbstractActivity(
    layoutRes = R.layout.activity_ruler_delivery_adjustment,
    toolbar = R.id.toolbar
) {

    override fun getScreenNameRes(): Int = menuResId

    fun onBindViews() {
    }
}
