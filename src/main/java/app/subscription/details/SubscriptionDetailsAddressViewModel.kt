/*
 * Holds a subscription's delivery address as six nullable strings for display. AddressBuilder
 * assembles it through chained setters that each store one value unchanged and return the builder.
 * Being a data class, two instances with equal fields compare equal and can be copied with
 * changes.
 */
package app.subscription.details

data class SubscriptionDetailsAddressViewModel(
    val address: String?,
    val number: String?,
    val neighborhood: String?,
    val stateName: String?,
    val zipCode: String?,
    val city: String?
) {

    class AddressBuilder {
        private var address: String? = null
        private var number: String? = null
        private var neighborhood: String? = null
        private var stateName: String? = null
        private var zipCode: String? = null
        private var city: String? = null

        fun setAddress(address: String?): AddressBuilder {
            this.address = address
            return this
        }

        fun setNumber(number: String?): AddressBuilder {
            this.number = number
            return this
        }

        fun setNeighborhood(neighborhood: String?): AddressBuilder {
            this.neighborhood = neighborhood
            return this
        }

        fun setStateName(stateName: String?): AddressBuilder {
            this.stateName = stateName
            return this
        }

        fun setZipCode(zipCode: String?): AddressBuilder {
            this.zipCode = zipCode
            return this
        }

        fun setCity(city: String?): AddressBuilder {
            this.city = city
            return this
        }

        /**
         * Builds from whatever has been set so far, and unset fields are null. The builder can be
         * reused, and later setter calls do not affect an instance already built.
         */
        fun build(): SubscriptionDetailsAddressViewModel {
            return SubscriptionDetailsAddressViewModel(
                address = address,
                number = number,
                neighborhood = neighborhood,
                stateName = stateName,
                zipCode = zipCode,
                city = city
            )
        }
    }
}
