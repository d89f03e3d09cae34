/*
 * Renders one SimpleEventViewObject as a vertical status card that can be tapped anywhere on its
 * surface. bind stores the event and fills in the date, icon, title, message and action label. The
 * icon is either a tinted static image or, for the in-progress icon, a playing animation, and each
 * path hides the other view. A tap reaches the listener only while the bound event has a button.
 */
package br.com.qualanix.agenda.ui.views

import android.content.Context
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import br.com.qualanix.agenda.presentation.view_objects.events.IconViewObject
import databinding.StatusCardBinding
import app.resource.AttrIds
import resources.resolveAttributeData
import resources.resolveAttributeDimensionPixelSize
import app.viewobjects.ButtonViewObject
import app.viewobjects.SimpleEventViewObject

class StatusCardView(
    context: Context,
    set: AttributeSet? = null
) : LinearLayout(context, set), View.OnClickListener {

    private val binding = StatusCardBinding.inflate(LayoutInflater.from(context), this)

    /**
     * This is non-null only while the bound event has a button, and onClick reports nothing while
     * it is null.
     */
    private var listener: EventsView.OnEventActionListener? = null
    private var event: SimpleEventViewObject? = null

    init {
        orientation = VERTICAL
        resolveAttributeDimensionPixelSize(context, AttrIds.horizontalSpacing).let { padding ->
            setPadding(padding, paddingTop, padding, paddingBottom)
        }

        // The whole card is the click target, and onClick decides whether anything is reported.
        setOnClickListener(this)
    }

    private fun bindAction(action: ButtonViewObject?, listener: EventsView.OnEventActionListener) {
        action?.let {
            this.listener = listener
            binding.cardActionLabel.setText(action.label)
            binding.cardActionLabel.isVisible = true
        } ?: run {
            // Clearing the listener stops a card bound to an event without a button from reporting
            // taps through a listener left over from an earlier bind.
            this.listener = null
            binding.cardActionLabel.isVisible = false
        }
    }

    private fun bindIcon(event: SimpleEventViewObject) {
        when (event.icon) {
            // Only InProgressAnimation plays an animation, and every other icon is drawn as a
            // static image.
            IconViewObject.InProgressAnimation -> showAnimation(event)
            else -> showIcon(event)
        }
    }

    private fun bindTitle(title: String?) {
        binding.cardTitleText.text = title
    }

    private fun bindMessage(message: String?) {
        binding.cardMessageText.text = message
        binding.cardMessageText.isVisible = !message.isNullOrBlank()
    }

    private fun bindDate(date: String?) {
        binding.dateInclude.dateGroup.isVisible = !date.isNullOrBlank()
        binding.dateInclude.dateText.text = date
    }

    private fun showAnimation(event: SimpleEventViewObject) {
        binding.cardIcon.isVisible = false
        binding.cardAnimation.isVisible = true
        // The icon's resourceId is loaded here as the animation resource.
        binding.cardAnimation.setAnimation(event.icon.resourceId)
        binding.cardAnimation.playAnimation()
    }

    private fun showIcon(event: SimpleEventViewObject) {
        // The animation is stopped and hidden first, so a card that was earlier bound to an
        // in-progress event does not keep playing behind the static icon.
        binding.cardAnimation.cancelAnimation()
        binding.cardAnimation.isVisible = false

        binding.cardIcon.isVisible = true
        binding.cardIcon.setImageResource(event.icon.resourceId)
        binding.cardIcon.setColorFilter(
            resolveAttributeData(
                context,
                event.iconColor.colorAttr
            ), PorterDuff.Mode.SRC_IN
        )
    }

    fun bind(
        event: SimpleEventViewObject,
        buttonListener: EventsView.OnEventActionListener
    ) {
        this.event = event
        bindDate(event.subtitle)
        bindIcon(event)
        bindTitle(event.description)
        bindMessage(event.footnote)
        bindAction(event.button, buttonListener)
    }

    override fun onClick(view: View?) {
        event?.let { event ->
            listener?.onActionClick(event, event.button!!.action)
        }
    }
}
