/*
 * Pairs a subscription period's length in days with an optional message, built by chaining
 * PeriodBuilder setters.
 */
package app.subscription.details

data class SubscriptionDetailsPeriodsViewModel(
    val days: Int,
    val message: String?
) {
    class PeriodBuilder {
        /**
         * Days default to 0 when setDays is never called, and no range is checked.
         */
        private var days: Int = 0
        private var message: String? = null

        fun setDays(days: Int): PeriodBuilder {
            this.days = days
            return this
        }

        fun setMessage(message: String?): PeriodBuilder {
            this.message = message
            return this
        }

        fun build(): SubscriptionDetailsPeriodsViewModel {
            return SubscriptionDetailsPeriodsViewModel(days, message)
        }
    }
}
