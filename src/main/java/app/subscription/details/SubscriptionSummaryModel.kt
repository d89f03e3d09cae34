/*
 * Holds a subscription summary, a nullable quantity plus title, subtitle and description strings,
 * built by SummaryBuilder's setters chained in any order.
 */
package app.subscription.details

class SubscriptionSummaryModel(
    val quantity: Int?,
    val title: String?,
    val subtitle: String?,
    val description: String?
) {
    class SummaryBuilder {
        private var quantity: Int? = null
        private var title: String? = null
        private var subtitle: String? = null
        private var description: String? = null
        fun setTitle(title: String?): SummaryBuilder {
            this.title = title
            return this
        }

        fun setQuantity(quantity: Int?): SummaryBuilder {
            this.quantity = quantity
            return this
        }

        fun setSubtitle(subtitle: String?): SummaryBuilder {
            this.subtitle = subtitle
            return this
        }

        fun setDescription(description: String?): SummaryBuilder {
            this.description = description
            return this
        }

        /**
         * The constructor takes quantity first, unlike the setters' order, and fields never set,
         * including quantity, come through as null rather than zero.
         */
        fun build(): SubscriptionSummaryModel {
            return SubscriptionSummaryModel(quantity, title, subtitle, description)
        }
    }
}
