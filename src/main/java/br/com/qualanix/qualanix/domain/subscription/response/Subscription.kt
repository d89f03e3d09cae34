/*
 * Gson-mapped subscription whose natural order follows its estimated delivery time. The date
 * string is parsed on first use and the millis are cached, and displayName uses the id when the
 * name is empty.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import br.com.qualanix.qualanix.core.util.lang.DateUtils

class Subscription(
    @SerializedName("id") var subscriptionId: Int,
    @SerializedName("name") var name: String,
    @SerializedName("estimated_delivery_date") var nextDeliveryDate: String,
) : Comparable<Subscription> {

    /**
     * -1, or 0 when the initializer was skipped on deserialization, means not parsed yet; a
     * successful parse stores the epoch millis here so later reads skip
     * parsing.
     */
    private var deliveryTimeMillis: Long = -1

    private val deliveryMillis: Long
        get() {
            if (deliveryTimeMillis == -1L || deliveryTimeMillis == 0L) {
                val calendar = DateUtils.parseCalendar(
                    "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                    nextDeliveryDate
                )
                // A failed parse stores -1, so every later read parses again, and an unparseable
                // date sorts before any date after the epoch.
                deliveryTimeMillis = calendar?.timeInMillis ?: -1L
            }
            return deliveryTimeMillis
        }

    val displayName: String
        get() {
            // For example, id 42 with name "" displays "42".
            return if (name.isEmpty()) subscriptionId.toString() else name
        }

    override fun compareTo(subscription: Subscription): Int {
        return when {
            deliveryMillis < subscription.deliveryMillis -> -1
            deliveryMillis == subscription.deliveryMillis -> 0
            else -> 1
        }
    }

}
