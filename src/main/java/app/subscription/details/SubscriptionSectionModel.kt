/*
 * Groups SubscriptionItemModel entries under an optional title and description, built by
 * SectionBuilder's chained setters.
 */
package app.subscription.details

class SubscriptionSectionModel(
    val title: String?,
    val description: String?,
    val items: List<SubscriptionItemModel>?
) {
    class SectionBuilder {
        private var title: String? = null
        private var description: String? = null
        private var items: MutableList<SubscriptionItemModel>? = null
        fun setTitle(title: String?): SectionBuilder {
            this.title = title
            return this
        }

        fun setDescription(description: String?): SectionBuilder {
            this.description = description
            return this
        }

        /**
         * The mutable list is stored by reference without a copy, so items the caller adds later
         * also appear in a section already built; null means no list.
         */
        fun setItems(items: MutableList<SubscriptionItemModel>?): SectionBuilder {
            this.items = items
            return this
        }

        fun build(): SubscriptionSectionModel {
            return SubscriptionSectionModel(title, description, items)
        }
    }
}
