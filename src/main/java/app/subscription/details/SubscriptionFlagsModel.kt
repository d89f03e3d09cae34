/*
 * Holds a nullable enabled flag and a nullable list of strings, assembled by FlagsBuilder's
 * chained setters.
 */
package app.subscription.details

class SubscriptionFlagsModel(val enabled: Boolean?, val items: List<String?>?) {
    class FlagsBuilder {
        private var enabled: Boolean? = null
        /**
         * The list passed to setItems is stored by reference, so later changes the caller makes to
         * it show through the built model's items.
         */
        private var items: MutableList<String?>? = null
        fun setEnabled(enabled: Boolean?): FlagsBuilder {
            this.enabled = enabled
            return this
        }

        fun setItems(items: MutableList<String?>?): FlagsBuilder {
            this.items = items
            return this
        }

        fun build(): SubscriptionFlagsModel {
            return SubscriptionFlagsModel(enabled, items)
        }
    }
}
