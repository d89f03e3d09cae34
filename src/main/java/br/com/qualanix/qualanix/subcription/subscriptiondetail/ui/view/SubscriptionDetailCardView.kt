/*
 * A rounded, flat card that inflates its own layout into itself and shows an icon, a title, a
 * detail text and an optional tag, button and spinner picker. Most setters return the card so
 * calls can be chained, but setPicker does not. Nullable resource arguments hide their view when
 * null. The picker turns a user's choice back into the typed value through a private listener that
 * indexes the same list that filled the spinner.
 */
package br.com.qualanix.qualanix.subcription.subscriptiondetail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.cardview.widget.CardView
import br.com.qualanix.qualanix.core.extensions.dpToPx
import br.com.qualanix.qualanix.subcription.SubscriptionResources
import databinding.SubscriptionDetailCardBinding

class SubscriptionDetailCardView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attributeSet, defStyleAttr) {

    private val binding: SubscriptionDetailCardBinding

    init {
        // The corner radius is 8 dp converted to pixels, and elevation is zero, so the card draws
        // no shadow.
        radius = dpToPx(8f)
        cardElevation = 0f
        // The card itself is the inflation root, so the layout's children attach to it. That is
        // why the binding can bind to this just after.
        FrameLayout.inflate(context, SubscriptionResources.LayoutResources.view_subscription_detail_card, this)
        binding = SubscriptionDetailCardBinding.bind(this)
    }

    fun reset() {

    }

    /**
     * Shows the icon together with its spacer. Nothing in this class hides them again, so once an
     * icon is set it stays visible.
     */
    fun setIcon(@DrawableRes iconId: Int): SubscriptionDetailCardView {
        binding.imageIcon.setImageResource(iconId)
        binding.imageIcon.visibility = View.VISIBLE
        binding.spaceIcon.visibility = View.VISIBLE
        return this
    }

    fun setTitle(@StringRes titleId: Int): SubscriptionDetailCardView {
        binding.textTitle.setText(titleId)
        return this
    }

    fun setDetail(detail: String): SubscriptionDetailCardView {
        binding.textDetail.text = detail
        return this
    }

    /**
     * A null resource hides the tag; otherwise the tag is shown with that text.
     */
    fun setTag(@StringRes tagResId: Int?): SubscriptionDetailCardView {
        tagResId?.let {
            binding.textTag.apply {
                visibility = View.VISIBLE
                setText(it)
            }
        } ?: run { binding.textTag.visibility = View.GONE }
        return this
    }

    /**
     * When visible is false, only the container is hidden and the spinner's adapter and listener
     * stay as they were. Each visible call builds a new adapter whose labels are the values'
     * toString() in list order.
     */
    fun <T> setPicker(
        visible: Boolean,
        selected: Int,
        values: List<T>,
        listener: (T) -> Unit
    ) {
        binding.containerPicker.visibility =
            if (visible) View.VISIBLE else View.GONE
        if (visible) {
            binding.spinnerPicker.setSelection(selected)
            binding.spinnerPicker.apply {
                adapter =
                    ArrayAdapter(
                        this@SubscriptionDetailCardView.context,
                        SubscriptionResources.LayoutResources.item_subscription_picker,
                        SubscriptionResources.IdResources.text_picker_item,
                        values.map { it.toString() }
                    )
            }

            binding.spinnerPicker.onItemSelectedListener =
                SpinnerItemSelectedListener(
                    listener,
                    values
                )
        }
    }

    fun setButtonClickListener(listener: () -> Unit): SubscriptionDetailCardView {
        binding.imageButton.setOnClickListener {
            listener()
        }
        return this
    }

    /**
     * A null drawable hides the button; the click listener stays attached either way.
     */
    fun setButtonIcon(@DrawableRes drawableResId: Int?): SubscriptionDetailCardView {
        drawableResId?.let {
            binding.imageButton.apply {
                setImageResource(it)
                visibility = View.VISIBLE
            }
        } ?: run { binding.imageButton.visibility = View.GONE }
        return this
    }

    /**
     * The spinner's position maps straight to values because the adapter was built from the same
     * list in the same order. For example, position 2 returns values[2].
     */
    private class SpinnerItemSelectedListener<T>(
        private val listener: (T) -> Unit,
        private val values: List<T>
    ) : AdapterView.OnItemSelectedListener {

        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            listener.invoke(values[position])
        }

        override fun onNothingSelected(parent: AdapterView<*>?) {}
    }
}
