/*
 * Holds the content of each landing page section as one parcelable value, so it can travel through
 * a Bundle or Intent. Every section is nullable, and absent ones stay null. The nested Builder
 * gathers sections one at a time through chainable setters, and build() assembles the value.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, which requires every property type to be parcelable as
 * well.
 */
@Parcelize
data class CybeTecViewModel(
    val header: CybeTecHeaderViewModel?,
    val descriptions: List<CybeTecDescriptionsViewModel>?,
    val availability: CybeTecAvailabilityViewModel?,
    val comingSoon: CybeTecComingSoonViewModel?,
    val faqs: CybeTecFaqViewModel?,
    val button: CybeTecBuyNowViewModel?,
    val footer: CybeTecFooterViewModel?
) : Parcelable {

    /**
     * Each setter returns this same Builder through apply, so calls chain; any section that is
     * never set is passed on as null.
     */
    class Builder {
        private var header: CybeTecHeaderViewModel? = null
        private var descriptions: List<CybeTecDescriptionsViewModel>? = null
        private var availability: CybeTecAvailabilityViewModel? = null
        private var comingSoon: CybeTecComingSoonViewModel? = null
        private var faq: CybeTecFaqViewModel? = null
        private var buyNow: CybeTecBuyNowViewModel? = null
        private var footer: CybeTecFooterViewModel? = null

        fun setHeader(header: CybeTecHeaderViewModel?) = apply { this.header = header }
        fun setDescriptions(descriptions: List<CybeTecDescriptionsViewModel>?) =
            apply { this.descriptions = descriptions }
        fun setAvailability(availability: CybeTecAvailabilityViewModel?) = apply { this.availability = availability }
        fun setComingSoon(comingSoon: CybeTecComingSoonViewModel?) = apply { this.comingSoon = comingSoon }
        fun setFaq(faq: CybeTecFaqViewModel?) = apply { this.faq = faq }
        fun setBuyNow(buyNow: CybeTecBuyNowViewModel?) = apply { this.buyNow = buyNow }
        fun setFooter(footer: CybeTecFooterViewModel?) = apply { this.footer = footer }

        /**
         * Arguments go by position: faq fills faqs and buyNow fills button.
         */
        fun build() = CybeTecViewModel(
            header, descriptions, availability, comingSoon, faq, buyNow, footer
        )
    }

}
