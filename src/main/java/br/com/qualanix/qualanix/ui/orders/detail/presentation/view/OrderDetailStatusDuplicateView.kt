/*
 * A status banner for the order detail screen that inflates its own layout into itself and shows
 * one text label, coloured green by showSuccess or red by showError. Both of those make the view
 * visible before setting the text and background colour, and hide uses GONE so the banner takes no
 * layout space.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.extension.bindView
import androidx.core.content.ContextCompat

class OrderDetailStatusDuplicateView : LinearLayout {

    private val textStatus: TextView by bindView(R.id.qualanix_order_detail_duplicate_status)

    constructor(context: Context) : this(context, null)

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int
    ) : super(context, attrs, defStyle) {
        // Inflation has to happen in the constructor because textStatus is looked up among these
        // attached children, so any status call made before inflation would find no label.
        LayoutInflater.from(context)
            .inflate(R.layout.view_order_detail_duplicate_status, this, true)
    }

    fun reset() {

    }

    private fun showStatus(text: String, colorRes: Int) {
        textStatus.text = text
        textStatus.setBackgroundColor(ContextCompat.getColor(context, colorRes))
    }

    fun showSuccess(text: String) {
        show()
        showStatus(text, R.color.green)
    }

    fun showError(text: String) {
        show()
        showStatus(text, R.color.red)
    }

    fun hide() {
        visibility = View.GONE
    }

    fun show() {
        visibility = View.VISIBLE
    }

}
