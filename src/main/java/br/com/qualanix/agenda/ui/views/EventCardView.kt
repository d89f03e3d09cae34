/*
 * Renders one ProductEventViewObject as a vertical card and passes taps on its footer action to an
 * EventsView.OnEventActionListener. bind stores the event, then runs each bindX helper to fill the
 * inflated EventCardBinding. Those helpers hide the date, message, code, alert, thumbnails or
 * footer when their data is missing. onClick reads the stored event and listener, so bind must run
 * before any click can be reported.
 */
package br.com.qualanix.agenda.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import br.com.qualanix.designsystem.thumbnail.group.DesignSystemThumbnailGroup
import databinding.EventCardBinding
import app.resource.AttrIds
import app.resource.ImageIds
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize
import app.viewobjects.AlertViewObject
import app.viewobjects.BackgroundViewObject
import app.viewobjects.ButtonViewObject
import app.viewobjects.ProductEventViewObject
import app.viewobjects.ProductViewObject

class EventCardView(
    context: Context,
    set: AttributeSet? = null
) : LinearLayout(context, set), View.OnClickListener {

    private val binding = EventCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Only bindAction sets this, and only when the event has a button; onClick reads it.
     */
    private var listener: EventsView.OnEventActionListener? = null
    private var event: ProductEventViewObject? = null

    init {
        orientation = VERTICAL
        // Left and right padding come from the theme spacing attribute, while top and bottom
        // padding keep their current values.
        resolveAttributeDimensionPixelSize(context, AttrIds.horizontalSpacing).let { padding ->
            setPadding(padding, paddingTop, padding, paddingBottom)
        }
    }

    private fun bindAlert(alert: AlertViewObject?) {
        alert?.let {
            binding.cardAlert.isVisible = true
            binding.cardAlert.setDescription(alert.message)
            binding.cardAlert.setType(alert.type.alertType)
            // An alert without an icon gets 0 instead of a resource id.
            if (alert.icon != null) {
                binding.cardAlert.setIcon(alert.icon.resourceId)
            } else {
                binding.cardAlert.setIcon(0)
            }
        } ?: run {
            binding.cardAlert.isVisible = false
        }
    }

    private fun bindBackground(background: BackgroundViewObject) {
        // The when has no else branch and is used as a returned expression, so it must cover every
        // BackgroundViewObject kind for this to compile.
        return when (background) {
            is BackgroundViewObject.SolidBackground -> binding.card.setCardColor(background.color)
            is BackgroundViewObject.GradientBackground -> binding.card.setCardGradient(background.gradient)
        }
    }

    private fun bindAction(action: ButtonViewObject?, listener: EventsView.OnEventActionListener) {
        action?.let {
            this.listener = listener
            // The card passes itself as the footer's click listener, so a footer tap ends in
            // onClick below.
            binding.card.showFooter(action.label, ImageIds.cardActionIcon, this)
        } ?: binding.card.hideFooter()
    }

    private fun bindCode(code: String?) {
        binding.cardCodeText.text = code
        binding.cardCodeText.isVisible = !code.isNullOrBlank()
    }

    private fun bindIcon(productEvent: ProductEventViewObject) {
        binding.cardIcon.setImageResource(productEvent.icon.resourceId)
        // SRC_IN tints the icon's opaque pixels with the color resolved from the event's color
        // attribute.
        binding.cardIcon.setColorFilter(
            resolveAttributeData(
                context,
                productEvent.iconColor.colorAttr
            ), PorterDuff.Mode.SRC_IN
        )
    }

    private fun bindTitle(title: String?) {
        binding.cardTitleText.text = title
    }

    private fun bindMessage(message: String?) {
        binding.cardMessageText.text = message
        binding.cardMessageText.isVisible = !message.isNullOrBlank()
    }

    /**
     * Each product becomes a thumbnail item built from its image URL and quantity, and an empty
     * list hides the whole group.
     */
    private fun bindProducts(products: List<ProductViewObject>) {
        binding.cardProductsThumbnailGroup.setItems(
            products.map {
                DesignSystemThumbnailGroup.Item(it.imageUrl, it.quantity)
            }
        )
        binding.cardProductsThumbnailGroup.isVisible = products.isNotEmpty()
    }

    private fun bindDate(date: String?) {
        binding.dateInclude.dateGroup.isVisible = !date.isNullOrBlank()
        binding.dateInclude.dateText.text = date
    }

    fun bind(
        event: ProductEventViewObject,
        buttonListener: EventsView.OnEventActionListener,
    ) {
        this.event = event
        bindDate(event.subtitle)
        bindBackground(event.background)
        bindIcon(event)
        bindTitle(event.description)
        bindMessage(event.footnote)
        bindCode(event.note)
        bindAlert(event.alert)
        bindProducts(event.products)
        bindAction(event.button, buttonListener)
    }

    /**
     * Reports the stored event along with its button's action string. The footer is shown only
     * when bindAction received a button, which is the case where the button is dereferenced with
     * !!.
     */
    override fun onClick(view: View?) {
        event?.let { event ->
            listener?.onActionClick(event, event.button!!.action)
        }
    }
}
