package br.com.qualanix.product.features.presentation.components.subscribe.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding3.DiscountClubBannerBinding
import extensions.setDebouncedClickListener
import app.resource.AttrIds
import strings.StringResources
import styledtext.applyStyle
import subscribe.SubscribeCardVo

class SubscribeCardView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : LinearLayout(context, attrs) {
        private val binding = DiscountClubBannerBinding.inflate(LayoutInflater.from(context), this)

        var onSubscriptionInfoClicked: () -> Unit = {}
        var onSubscribePurchaseClicked: () -> Unit = {}
        var onSinglePurchaseClicked: () -> Unit = {}
        var onInformationClicked: () -> Unit = {}
        var onClubBannerClicked: () -> Unit = {}

        init {
            orientation = VERTICAL
        }

        fun bind(vo: SubscribeCardVo) {
            // Only the first style is applied; with no styles the plain message is shown, and a
            // null styledMessage clears the text.
            binding.txtSubscribeInfo.text = vo.styledMessage?.run { styles.firstOrNull()?.let { applyStyle(it, message) } ?: message }

            binding.subscribeLink.isVisible = !vo.isSubscribed
            binding.subscribeLink.setOnClickListener { onSubscriptionInfoClicked() }

            // Both labels are formatted with the subscribe price; only the wording depends on
            // subscription state.
            binding.subscribeButton.setLabel(
                context.getString(
                    if (vo.isSubscribed) {
                        StringResources.stringRenewSubscriptionWithPrice
                    } else {
                        StringResources.stringButtonSubscribe
                    },
                    vo.prices.subscribePrice.displayPrice,
                ),
            )

            // Only the subscribe button is debounced; the buy button reacts to every click.
            binding.subscribeButton.setDebouncedClickListener {
                onSubscribePurchaseClicked()
            }
            binding.btnBuy.setOnClickListener { onSinglePurchaseClicked() }
            binding.btnBuy.setLabel(context.getString(StringResources.stringButtonAddToCart, vo.prices.singlePrice.displayPrice))

            // Passes the callback's current value, so reassigning onInformationClicked after bind
            // does not reach the price views, unlike the other callbacks.
            binding.pvSinglePrice.bindPrice(
                price = vo.prices.singlePrice,
                onInfoClick = onInformationClicked,
            )

            binding.pvSubscribePrice.bindPrice(
                price = vo.prices.subscribePrice,
                onInfoClick = onInformationClicked,
            )

            binding.pvSubscribePrice.setBadgeColor(
                colorAttrs = AttrIds.subscribeBadgeColor,
            )

            // The divider and banner are only ever made visible here; blank text leaves their
            // visibility as it was.
            if (vo.clubBannerText.isNotBlank()) {
                binding.clubBanner.bindClubBanner(
                    bannerText = vo.clubBannerText,
                )

                binding.clubDivider.isVisible = true
                binding.clubBanner.isVisible = true

                binding.clubBanner.setOnClickListener {
                    onClubBannerClicked()
                }
            }
        }
    }
