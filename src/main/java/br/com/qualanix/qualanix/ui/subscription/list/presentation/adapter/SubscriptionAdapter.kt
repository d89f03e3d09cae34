/*
 * Shows a list of subscription cards followed by one button card, using one extra position after
 * the items that getItemViewType treats as the footer. Each card shows the name (or id), a status
 * text, and, when a delivery date exists, a countdown of days with a progress bar animated to how
 * much of the period has passed. Tapping a card passes its id to onItemSubscription, and the
 * footer button calls onItemQuestions. Because holders are recycled, bind cancels any animation
 * still running from the holder's previous item before filling the views.
 */
package br.com.qualanix.qualanix.ui.subscription.list.presentation.adapter

import android.animation.ValueAnimator
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.theme.CrashReporter
import br.com.qualanix.qualanix.R
import br.com.qualanix.qualanix.core.base.BaseViewHolder
import br.com.qualanix.qualanix.core.util.lang.DateUtils
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.databinding.ClCardButtonBinding
import br.com.qualanix.qualanix.databinding.ClProgressCardBinding
import br.com.qualanix.qualanix.domain.pet.SubscriptionVO

class SubscriptionAdapter(
    private val items: List<SubscriptionVO>,
    private val onItemQuestions: () -> Unit,
    private val onItemSubscription: (Long) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    /**
     * The last position is the footer: with 3 items itemCount is 4, so position 3 gets
     * VIEW_TYPE_FOOTER and positions 0 to 2 get VIEW_TYPE_ITEM.
     */
    override fun getItemViewType(position: Int): Int {
        return if(position == itemCount-1)
            VIEW_TYPE_FOOTER
        else VIEW_TYPE_ITEM
    }

    // One extra row for the questions footer, only when there are items
    override fun getItemCount(): Int {
        return if (items.isEmpty()) 0 else items.size + 1
    }

    /**
     * Only item holders index into items, and their positions are always below items.size, so the
     * extra footer position never reads the list.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder) {
            is SubscriptionViewHolder -> holder.bind(items[position])
            is QuestionsViewHolder -> holder.bind()
        }
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM produces the footer holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == VIEW_TYPE_ITEM)
            SubscriptionViewHolder(parent, onItemSubscription)
        else
            QuestionsViewHolder(parent)
    }

    /**
     * A nested, not inner, class, so it gets the click callback through its constructor rather
     * than from the adapter.
     */
    class SubscriptionViewHolder(
        parent: ViewGroup, private val onItemSubscription: (Long) -> Unit
        ) : BaseViewHolder(parent, R.layout.cl_progress_card) {

        private val binding = ClProgressCardBinding.bind(itemView)
        /**
         * Kept per holder so that a later bind on the same recycled view can stop the animation
         * started for the previous item.
         */
        private var animator: ValueAnimator? = null

        fun bind(viewModel: SubscriptionVO) {
            // Without this cancel, the earlier item's animation would keep writing its values into
            // the reused progress bar.
            if(animator?.isStarted == true)
                animator?.cancel()

            // Falls back to the id when the name is empty or null.
            binding.footerText.text = if(StringUtils.isEmptyOrNullString(viewModel.getNameValue()))
                viewModel.getIdValue().toString() else viewModel.getNameValue()
            // Active takes precedence over paused. Only the active state shows the order and
            // delivery dates; the paused and remaining states hide them and show a status label in
            // oldPriceText.
            if(viewModel.isActiveValue()) {
                binding.oldPriceText.isVisible = false
                binding.detailText.isVisible = true
                binding.priceText.isVisible = true

                // A missing date shows the date_none string; otherwise the ISO value is
                // reformatted by DateUtils.formatIsoToBrazil.
                val orderDate = if(StringUtils.isEmptyOrNullString(viewModel.getOrderDateValue()))
                    itemView.resources.getString(R.string.date_none) else
                        DateUtils.formatIsoToBrazil(viewModel.getOrderDateValue())

                binding.detailText.text = itemView.resources.getString(
                    R.string.subscription_detail_order, orderDate)

                val deliveryDate = if(StringUtils.isEmptyOrNullString(viewModel.getDeliveryDateValue()))
                    itemView.resources.getString(R.string.date_none) else
                        DateUtils.formatIsoToBrazil(viewModel.getDeliveryDateValue())

                binding.priceText.text = itemView.resources.getString(
                    R.string.subscription_detail_delivery, deliveryDate)
            } else if(viewModel.isPausedValue()) {
                binding.detailText.isVisible = false
                binding.priceText.isVisible = false
                binding.oldPriceText.text = itemView.resources.getString(R.string.status_paused)
                binding.oldPriceText.isVisible = true
            } else {
                binding.detailText.isVisible = false
                binding.priceText.isVisible = false
                binding.oldPriceText.text = itemView.resources.getString(R.string.status_inactive)
                binding.oldPriceText.isVisible = true
            }

            // The countdown section depends only on whether a delivery date exists, not on which
            // status branch ran above.
            if(StringUtils.isEmptyOrNullString(viewModel.getDeliveryDateValue())) {
                binding.divider.isGone = true
                binding.contentLayout.isGone = true
                binding.progressBar.isGone = true
            } else {
                binding.divider.isVisible = true
                binding.contentLayout.isVisible = true
                binding.progressBar.isVisible = true

                viewModel.getDeliveryDays()?.let {
                    // Example: a period of 30 and 10 days left sets max to 30 and animates to 20,
                    // so two thirds of the bar fills. The bar is only set when days are below the
                    // period; 0 or fewer days shows shipping_today and hides the subtitle.
                    if(it > 0) {
                        viewModel.getPeriodValue()?.let {period ->
                            if(it < period) {
                                binding.progressBar.max = period
                                animateProgress(period - it)
                            }
                        }
                        binding.titleText.text = it.toString()
                        binding.subtitleText.isVisible = true
                        // The singular string is used only for exactly one day.
                        binding.subtitleText.text = if(it == 1)
                            itemView.resources.getString(R.string.order_day) else
                                itemView.resources.getString(R.string.order_days)
                    } else {
                        binding.titleText.text = itemView.resources.getString(R.string.shipping_today)
                        binding.subtitleText.isVisible = false
                    }
                }
            }

            // The listener is set again on each bind so that it captures the current item. A null
            // id makes the tap do nothing.
            itemView.setOnClickListener {
                viewModel.getIdValue()?.let { id -> onItemSubscription(id) }
            }

        }

        /**
         * Runs linearly from 0 to progress over 300 ms after a 200 ms delay. The animator is
         * stored so that the next bind can cancel it.
         */
        private fun animateProgress(progress: Int) {
            animator = ValueAnimator.ofInt(0, progress)

            animator?.let {
                it.duration = 300L
                it.addUpdateListener { updatedAnimation ->
                    try {
                        val progressValue = updatedAnimation.animatedValue
                        if(progressValue is Int) {
                            val progressDone = updatedAnimation.animatedValue as? Int
                            progressDone?.let { value ->
                                binding.progressBar.progress = value
                            }
                        }
                    } catch (e: Exception) {
                        CrashReporter.report(e)
                    }
                }
                it.startDelay = 200L
                it.interpolator = LinearInterpolator()
                it.start()
            }
        }
    }

    /**
     * An inner class, so it can call the adapter's onItemQuestions directly.
     */
    inner class QuestionsViewHolder(
        parent: ViewGroup
    ) : BaseViewHolder(parent, R.layout.pl_button_card) {

        private val binding = ClCardButtonBinding.bind(itemView)

        /**
         * Only wires the button; this card shows no item data.
         */
        fun bind() {
            binding.actionButton.setOnClickListener {
                onItemQuestions()
            }
        }
    }
}
