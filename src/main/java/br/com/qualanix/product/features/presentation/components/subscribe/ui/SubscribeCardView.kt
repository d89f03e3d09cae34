/*
 * Binds a subscription offer card from SubscribeCardVo: a styled message, a subscribe button and
 * an add-to-cart button whose labels embed the club and studio prices, two price views, and an
 * optional club discount banner. User actions are forwarded to callback properties that callers
 * assign. Button listeners look the property up at click time, while the price views receive
 * onInformationClicked as it stands when bind runs.
 */
package br.com.qualanix.product.features.presentation.components.subscribe.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import app.ui.binding3.DiscountClubBannerBinding
import ui.util.setDebouncedClickListener
import app.resource.AttrIds
import strings.StringResources
import app.styles.applyStyle
import app.product.subscribe.SubscribeCardVo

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
            // A null styledMessage clears the text. Otherwise only the first style is applied, and
            // a message with no styles is shown unstyled.
            binding.textView.text = vo.styledMessage?.run { styles.firstOrNull()?.let { it.applyStyle(message) } ?: message }

            // The subscription info button is shown only to non-subscribers.
            binding.thirdButton.isVisible = !vo.isSubscribed
            binding.thirdButton.setOnClickListener { onSubscriptionInfoClicked() }

            // Subscribers see the renew label and others see the subscribe label. Both are
            // formatted with the club price text.
            binding.button.setLabel(
                context.getString(
                    if (vo.isSubscribed) {
                        StringResources.stringRenewSubscriptionWithPrice
                    } else {
                        StringResources.stringButtonSubscribe
                    },
                    vo.prices.clubPrice.priceText(),
                ),
            )

            binding.button.setDebouncedClickListener {
                onSubscribePurchaseClicked()
            }
            binding.secondaryButton.setOnClickListener { onSinglePurchaseClicked() }
            binding.secondaryButton.setLabel(context.getString(StringResources.stringButtonAddToCart, vo.prices.studioPrice.priceText()))

            // The current onInformationClicked value is passed here, so assigning that callback
            // after bind does not reach these price views.
            binding.secondaryPrice.bindPrice(
                priceObject = vo.prices.studioPrice,
                buttonAction = onInformationClicked,
            )

            binding.priceView.bindPrice(
                priceObject = vo.prices.clubPrice,
                buttonAction = onInformationClicked,
            )

            binding.priceView.setBadgeColor(
                color = AttrIds.subscribeBadgeColor,
            )

            // With blank banner text this block is skipped, and the divisor and banner keep
            // whatever visibility they already have.
            if (vo.clubBannerText.isNotBlank()) {
                binding.discountBanner.setClubDiscountPercentage(
                    clubDiscountPercentage = vo.clubBannerText,
                )

                binding.divisor.isVisible = true
                binding.discountBanner.isVisible = true

                binding.discountBanner.setOnClickListener {
                    onClubBannerClicked()
                }
            }
        }
    }
