/*
 * Shows an out-of-stock notice that switches between a notify-me prompt and a notified alert. The
 * host passes the click callback through setOnNotifyClicked and drives the switch with
 * setAlreadyNotified. The layout transition set in the first init block animates those visibility
 * changes.
 */
package br.com.qualanix.product.features.presentation.components.unavailable.ui

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding3.OutOfStockBinding

class OutOfStockView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    //region Initialization
    private val binding = OutOfStockBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = VERTICAL
        layoutTransition = LayoutTransition()
    }
    //endregion

    //region Attributes
    private var onNotifyClicked: () -> Unit = { noOp() }
    private var alreadyNotified: Boolean = false
    //endregion

    //region Setup

    init {
        // The view starts in the not-notified state, and only setAlreadyNotified(true) reveals the
        // alert.
        binding.outOfStockNotifiedAlert.isVisible = false
    }

    fun getOnNotifyClicked(): () -> Unit = onNotifyClicked

    fun setOnNotifyClicked(value: () -> Unit) {
        this.onNotifyClicked = value
        // The listener reads the field when the button is clicked. Until this method is first
        // called, the button has no listener from this view.
        binding.outOfStockNotifyMeButton.setOnClickListener {
            onNotifyClicked()
        }
    }

    fun setAlreadyNotified(alreadyNotified: Boolean) {
        this.alreadyNotified = alreadyNotified
        binding.outOfStockTitle.isVisible = !this.alreadyNotified
        binding.outOfStockDescription.isVisible = !this.alreadyNotified
        binding.outOfStockNotifyMeButton.isVisible = !this.alreadyNotified
        binding.outOfStockNotifiedAlert.isVisible = this.alreadyNotified
    }
    //endregion

    //region No Op
    private fun noOp() = Unit
    //endregion
}
