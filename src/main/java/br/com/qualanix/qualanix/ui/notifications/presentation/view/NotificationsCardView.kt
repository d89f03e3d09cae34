/*
 * Renders one notification as a white rounded card. bind copies a view model into a footer title,
 * an optional image, an expiration line, a body text and a list of message rows inflated into a
 * container. The card and each titled message row route clicks to onClick, which forwards them to
 * an OnNotificationClickListener only while time remains. bind must run before refreshExpiration
 * or any click. A listener must be set through setNotificationClickCallbacks or
 * setOnclickOnNotificationClickListener before the first click, since both fields are lateinit.
 */
package br.com.qualanix.qualanix.ui.notifications.presentation.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import br.com.qualanix.qualanix.AppResources
import br.com.qualanix.qualanix.core.util.lang.BrazilLocale
import br.com.qualanix.qualanix.core.util.lang.StringUtils
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationsMessageViewModel
import br.com.qualanix.qualanix.ui.notifications.presentation.model.NotificationsViewModel
import br.com.qualanix.qualanix.utils.UiUtils
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import app.ui.binding.SummaryBinding
import designsystem.ColorIds
import br.com.qualanix.qualanix.DimenIds

class NotificationsCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CardView(context, attrs), View.OnClickListener {

    /**
     * The two-argument inflate attaches the summary layout to this card as its content.
     */
    private val binding = SummaryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Kept from the last bind so refreshExpiration and onClick can read the remaining time, title
     * and image URL.
     */
    private lateinit var viewModel: NotificationsViewModel

    private lateinit var listener: OnNotificationClickListener

    init {
        setupCard()
    }

    /**
     * Splits remainingMillis into whole hours, minutes and seconds: 3,725,000 ms gives 1 h, 2 min,
     * 5 s and the text "01h 02m 05s". Hours are not capped at 24, so longer spans show values such
     * as "30h". Any exception yields null, which leaves the value view with no text.
     */
    private fun formatRemainingTime(viewModel: NotificationsViewModel): Spannable? {
        return try {
            val remainingMillis = viewModel.remainingMillis
            val hours = (remainingMillis / (1000 * 60 * 60)).toInt()
            val minutes = ((remainingMillis / (1000 * 60)) % 60).toInt()
            val seconds = (remainingMillis / 1000).toInt() % 60

            // Style to 00h 00m 00s
            val formattedTime = "%02dh %02dm %02ds".format(
                BrazilLocale.BRAZIL_LOCALE,
                hours,
                minutes,
                seconds
            )

            val spannable = SpannableString(formattedTime)
            // Span offsets count from the end, so they still land on the unit letters when hours
            // take three digits. In "01h 02m 05s" (length 11) they cover index 2, 6 and 10.
            val textLength = spannable.length

            // Shrink the unit suffixes (h, m, s) to 60% of the text size
            spannable.setSpan(RelativeSizeSpan(0.6f), textLength - 9, textLength - 8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 'h'
            spannable.setSpan(RelativeSizeSpan(0.6f), textLength - 5, textLength - 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 'm'
            spannable.setSpan(RelativeSizeSpan(0.6f), textLength - 1, textLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) // 's'

            spannable
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Runs once from init. Compat padding reserves room for the card shadow, and the background is
     * fixed to white.
     */
    private fun setupCard() {
        applyLayoutMargins()
        radius = resources.getDimensionPixelSize(DimenIds.card_radius).toFloat()
        foreground = AppCompatResources.getDrawable(context, AppResources.DrawableIds.card_foreground)
        useCompatPadding = true
        setCardBackgroundColor(Color.WHITE)
    }

    private fun applyLayoutMargins() {
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        val margin = resources.getDimensionPixelSize(AppResources.DimenIds.card_margin)
        layoutParams.leftMargin = margin
        layoutParams.topMargin = margin
        layoutParams.rightMargin = margin

        setLayoutParams(layoutParams)
    }

    /**
     * Empty or null text sets the detail view to GONE so it takes no space.
     */
    private fun setBody(body: String?) {
        if (StringUtils.isNotEmptyString(body)) {
            binding.summaryDetail.text = body
            binding.summaryDetail.visibility = VISIBLE
        } else {
            binding.summaryDetail.visibility = GONE
        }
    }

    /**
     * Shows nothing when there is no expiration, the tag is empty or the expiration is hidden.
     * Otherwise the cases are checked in order: zero or negative remaining time shows the expired
     * label, a countdown shows "expires in" with the formatted time, and anything else shows the
     * expiration-date string filled with tag. Because expiry is tested first, a countdown never
     * shows a negative time.
     */
    private fun setExpiration(viewModel: NotificationsViewModel) {
        val context = getContext()
        val expiration = viewModel.expiration
        val tag = viewModel.tag

        if (expiration == null || StringUtils.isEmptyOrNullString(tag) || !expiration.isVisible) {
            binding.summaryTitle.visibility = GONE
            binding.summaryValue.visibility = GONE
            return
        }

        binding.summaryTitle.visibility = VISIBLE

        val remainingTime = viewModel.remainingMillis

        when {
            remainingTime <= 0L -> {
                binding.summaryTitle.text = context.getString(AppResources.StyleIds.notification_expired)
                binding.summaryTitle.setTextColor(ContextCompat.getColor(context, ColorIds.expired_text_color))
                binding.summaryValue.visibility = GONE
            }

            expiration.isCountdown -> {
                binding.summaryTitle.text = context.getString(AppResources.StyleIds.notification_expires_in)
                binding.summaryTitle.setTextColor(ContextCompat.getColor(context, ColorIds.active_text_color))

                binding.summaryValue.visibility = VISIBLE
                binding.summaryValue.text = formatRemainingTime(viewModel)
            }

            else -> {
                binding.summaryTitle.text = context.getString(AppResources.StyleIds.notification_expiration_date, tag)
                binding.summaryTitle.setTextColor(ContextCompat.getColor(context, ColorIds.active_text_color))
                binding.summaryValue.visibility = GONE
            }
        }
    }

    /**
     * The old drawable and background are cleared first so a reused card does not show the
     * previous image while the new one loads. When the bitmap arrives, the background is set to
     * the colour UiUtils.samplePixel returns for it.
     */
    private fun setImage(imageUrl: String?) {
        if (StringUtils.isNotEmptyString(imageUrl)) {
            binding.summaryImage.setImageDrawable(null)
            binding.summaryImage.setBackgroundColor(Color.TRANSPARENT)
            binding.summaryImage.visibility = VISIBLE

            val request = binding.summaryImage.createBitmapRequest(imageUrl, 0, 0)

            request.into(object : BitmapImageViewTarget(binding.summaryImage) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    super.onResourceReady(resource, transition)
                    binding.summaryImage.setBackgroundColor(UiUtils.samplePixel(resource))
                }
            })

        } else {
            binding.summaryImage.visibility = GONE
        }
    }

    /**
     * Existing rows are removed first, so rebinding replaces the previous messages rather than
     * appending to them.
     */
    private fun setMessages(messages: List<NotificationsMessageViewModel>?) {
        binding.summaryLayout.removeAllViews()
        if (messages.isNullOrEmpty().not()) {
            val inflater = LayoutInflater.from(binding.summaryLayout.context)

            var i = 0
            while (i < messages!!.size) {
                val itemNotificationMessage = messages[i]
                val msgLayout = inflater.inflate(
                    AppResources.StringIds.item_notification_message, binding.summaryLayout, false
                )

                if (msgLayout.findViewById<View?>(AppResources.IdIds.notification_message_text) != null) {
                    msgLayout.findViewById<TextView>(AppResources.IdIds.notification_message_text).text =
                        itemNotificationMessage.body
                }

                if (StringUtils.isNotEmptyString(itemNotificationMessage.title)) {
                    // The tag holds the message title and a 1-based position, so the first row is
                    // 1. onClick uses a Pair tag to tell a message row from the card itself, whose
                    // tag is null.
                    msgLayout.tag = Pair(itemNotificationMessage.title, i + 1)
                    msgLayout.setOnClickListener(this)
                } else {
                    // Rows without a title get no click listener and lose their background
                    // drawable.
                    msgLayout.setBackgroundResource(0)
                }

                binding.summaryLayout.addView(msgLayout)
                i++
            }

            binding.summaryLayout.visibility = VISIBLE
        } else {
            binding.summaryLayout.visibility = GONE
        }
    }

    private fun setTitle(title: String?) {
        binding.summaryFooter.text = title
    }

    fun bind(viewModel: NotificationsViewModel) {
        this.viewModel = viewModel
        setTitle(viewModel.subtitle)
        setImage(viewModel.category)
        setExpiration(viewModel)
        setBody(viewModel.deepLink)
        setMessages(viewModel.messages)

        // The whole card is clickable only when imageUrl is non-empty. Otherwise the listener is
        // removed, so taps do nothing.
        val isEnabled = StringUtils.isNotEmptyString(viewModel.imageUrl)
        if (isEnabled) {
            setOnClickListener(this)
        } else {
            setOnClickListener(null)
        }
        isClickable = isEnabled
    }

    fun setNotificationClickCallbacks(
        onNotificationClicked: (String?, String?) -> Unit,
        onNotificationMessageClicked: (String?, String, Int) -> Unit
    ) {
        setOnclickOnNotificationClickListener(
            NotificationClickForwarder(onNotificationClicked, onNotificationMessageClicked)
        )
    }

    /**
     * Re-evaluates only the expiration line against the stored view model, so a countdown can be
     * redrawn without a full rebind. It requires a prior bind.
     */
    fun refreshExpiration() {
        setExpiration(viewModel)
    }

    override fun onClick(v: View?) {
        // No click is forwarded once the remaining time reaches zero. A null tag means the card
        // was tapped. A Pair tag means a message row, whose title and position go to
        // onNotificationMessageClicked.
        if (viewModel.remainingMillis > 0) {
            val tag: Any? = v?.getTag()
            if (tag == null) {
                listener.onNotificationClicked(viewModel.title, viewModel.imageUrl)
            } else if (tag is Pair<*, *>) {
                @Suppress("UNCHECKED_CAST")
                val param = tag as Pair<String?, Int>?
                if (param != null) {
                    listener.onNotificationMessageClicked(
                        viewModel.title, param.first!!, param.second!!
                    )
                }
            }
        }
    }

    /**
     * Adapts the two lambdas from setNotificationClickCallbacks to the listener interface, passing
     * each call's arguments straight through.
     */
    private class NotificationClickForwarder(
        private val clickCallback: (String?, String?) -> Unit,
        private val messageCallback: (String?, String, Int) -> Unit
    ) : OnNotificationClickListener {

        override fun onNotificationClicked(title: String?, imageUrl: String?) {
            clickCallback(title, imageUrl)
        }

        override fun onNotificationMessageClicked(title: String?, deepLink: String, position: Int) {
            messageCallback(title, deepLink, position)
        }
    }

    fun setOnclickOnNotificationClickListener(listener: OnNotificationClickListener) {
        this.listener = listener
    }

    interface OnNotificationClickListener {
        fun onNotificationClicked(title: String?, imageUrl: String?)

        fun onNotificationMessageClicked(title: String?, deepLink: String, position: Int)
    }
}
