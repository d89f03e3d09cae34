/*
 * Defines a subscription delivery as decoded from JSON through Gson field names, and lets it
 * travel between Android components as a Parcelable. writeToParcel lays out every constructor
 * property in a fixed order, and CREATOR.createFromParcel reads them back in exactly that order to
 * rebuild the object. A nullable value is preceded by an int flag (0 for null, 1 for present), and
 * a list also carries its size before its elements. The selection mark lives outside the
 * constructor, so neither JSON nor the parcel carries it.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.domain.address.AddressResponse
import com.google.gson.annotations.SerializedName

/**
 * The five String properties without defaults (displayRealizeAtLongStatic, displayRealizeAtDay,
 * statusGlobal, statusLabel, statusErrorMessage) must be given when constructing in Kotlin, and
 * createFromParcel asserts each is non-null when it reads one back.
 */
data class SubscribeResponse(
    @SerializedName("id") val id: String = "",
    @SerializedName("is_next_delivery") var isNextDelivery: Boolean = false,
    @SerializedName("consumables") val consumables: List<ConsumableResponse>? = null,
    @SerializedName("discounted_total") val discountedTotal: Double? = null,
    @SerializedName("display_discounted_total") val displayDiscountedTotal: String? = null,
    @SerializedName("display_place_at") val displayPlaceAt: String? = null,
    @SerializedName("display_realize_at") val displayRealizeAt: String? = null,
    @SerializedName("display_realize_at_long") val displayRealizeAtLong: String? = null,
    @SerializedName("display_realize_at_long_static") val displayRealizeAtLongStatic: String,
    @SerializedName("display_realize_at_day") val displayRealizeAtDay: String,
    @SerializedName("display_total") val displayTotal: String? = null,
    @SerializedName("display_total_discount") val displayTotalDiscount: String? = null,
    @SerializedName("place_at") val placeAt: String? = null,
    @SerializedName("realize_at") val realizeAt: String? = null,
    @SerializedName("total") val total: Double? = null,
    @SerializedName("total_discount") val totalDiscount: Double? = null,
    @SerializedName("window") val window: Window? = null,
    @SerializedName("address") val addressResponse: AddressResponse? = null,
    @SerializedName("payment") val payment: PaymentResponse? = null,
    @SerializedName("summary") var summaryResponse: SummaryResponse? = null,
    @SerializedName("processing") val processing: Boolean = false,
    @SerializedName("status") val status: String? = null,
    @SerializedName("status_global") val statusGlobal: String,
    @SerializedName("status_label") val statusLabel: String,
    @SerializedName("status_error_message") val statusErrorMessage: String,
    @SerializedName("installments") val installments: Int = 0,
    @SerializedName("subscribed_consumables") val subscribedConsumables: List<SubscribedConsumable>? = null,
    @SerializedName("hitchhike_consumables") val hitchhikeConsumables: List<SubscribedConsumable>? = null,
    @SerializedName("regularity_window_recommendation") val regularityWindowRecommendation: String? = null
): Parcelable {

    /**
     * Marked when a reactivation brings this suspended delivery back.
     */
    @Transient
    private var selected: Boolean = false

    // Because selected is not a constructor parameter, the data-class equals, hashCode, toString
    // and copy all ignore it, so a copy starts unselected.
    fun setSelected(selected: Boolean) {
        this.selected = selected
    }

    // The parcel never holds this flag, so an instance rebuilt by createFromParcel always reports
    // false here.
    fun isSelected(): Boolean = selected


    // Returns 0, meaning the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Any change to the order or encoding of a field here must be repeated at the matching step in
    // createFromParcel, since the reader relies on position alone.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id);
        dest.writeInt(if (isNextDelivery) 1 else 0)

        // A null list writes only 0, while an empty list writes 1 then 0, so the reader can tell
        // them apart. For example, two consumables write 1, 2, then each element's own fields.
        if (consumables == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(consumables.size)
            consumables.forEach { it.writeToParcel(dest, flags) }
        }

        // Parcel.writeDouble cannot encode null, so the flag records absence. A null total writes
        // only 0, and 12.5 writes 1 then 12.5.
        if (discountedTotal == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discountedTotal)
        }

        // writeString accepts null directly, so these ten strings need no presence flag;
        // readString returns null for them again.
        dest.writeString(displayDiscountedTotal)
        dest.writeString(displayPlaceAt)
        dest.writeString(displayRealizeAt)
        dest.writeString(displayRealizeAtLong)
        dest.writeString(displayRealizeAtLongStatic)
        dest.writeString(displayRealizeAtDay)
        dest.writeString(displayTotal)
        dest.writeString(displayTotalDiscount)
        dest.writeString(placeAt)
        dest.writeString(realizeAt)

        if (total == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(total)
        }

        if (totalDiscount == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(totalDiscount)
        }

        // Window, PaymentResponse and SummaryResponse write their own fields through writeToParcel
        // and are read back through their own CREATOR.
        if (window == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            window.writeToParcel(dest, flags)
        }

        // The address goes through Java serialization instead of a flag, so null is encoded by
        // writeSerializable itself and restored by readSerializable.
        dest.writeSerializable(addressResponse)

        if (payment == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            payment.writeToParcel(dest, flags)
        }

        // summaryResponse is a var, so Kotlin cannot smart-cast it after the null check; the !!
        // asserts what the check just established.
        if (summaryResponse == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            summaryResponse!!.writeToParcel(dest, flags)
        }

        // Booleans are stored as 1 or 0 ints and read back as "not equal to 0".
        dest.writeInt(if (processing) 1 else 0)
        dest.writeString(status)
        dest.writeString(statusGlobal)
        dest.writeString(statusLabel)
        dest.writeString(statusErrorMessage)
        // installments is a plain non-null Int, so it is written with no flag.
        dest.writeInt(installments)

        if (subscribedConsumables == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(subscribedConsumables.size)
            subscribedConsumables.forEach { it.writeToParcel(dest, flags) }
        }

        // Hitchhike consumables use the same flag, size and elements layout as
        // subscribedConsumables, and are decoded by the same SubscribedConsumable creator.
        if (hitchhikeConsumables == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(hitchhikeConsumables.size)
            hitchhikeConsumables.forEach { it.writeToParcel(dest, flags) }
        }

        // Written last, so it must stay the last value read in createFromParcel.
        dest.writeString(regularityWindowRecommendation)
    }

    // Naming the companion CREATOR gives the class a static CREATOR field, which is where Android
    // looks to rebuild a Parcelable.
    companion object CREATOR : Parcelable.Creator<SubscribeResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribeResponse {
            // The id string is the first value read, and the non-null assertion throws
            // NullPointerException if the parcel held null there.
            var id: String? = parcel.readString()!!
            var isNextDelivery: Boolean = parcel.readInt() != 0
            // Every later local starts at its absent value and is replaced only when the parcel's
            // flag or string says a value is present.
            var consumables: List<ConsumableResponse>? = null
            var discountedTotal: Double? = null
            var displayDiscountedTotal: String? = null
            var displayPlaceAt: String? = null
            var displayRealizeAt: String? = null
            var displayRealizeAtLong: String? = null
            var displayRealizeAtLongStatic: String? = null
            var displayRealizeAtDay: String? = null
            var displayTotal: String? = null
            var displayTotalDiscount: String? = null
            var placeAt: String? = null
            var realizeAt: String? = null
            var total: Double? = null
            var totalDiscount: Double? = null
            var window: Window? = null
            var addressResponse: AddressResponse? = null
            var payment: PaymentResponse? = null
            var summaryResponse: SummaryResponse? = null
            var processing: Boolean = false
            var status: String? = null
            var statusGlobal: String? = null
            var statusLabel: String? = null
            var statusErrorMessage: String? = null
            var installments: Int = 0
            var subscribedConsumables: List<SubscribedConsumable>? = null
            var hitchhikeConsumables: List<SubscribedConsumable>? = null
            var regularityWindowRecommendation: String? = null

            // Reads the presence flag, then the size, then exactly that many elements, so the
            // cursor lands on discountedTotal's flag next.
            if (parcel.readInt() != 0) {
                val consumablesSize = parcel.readInt()
                // The ArrayList is sized ahead of time from the count already read.
                consumables = ArrayList(consumablesSize)
                for (i in 0 until consumablesSize) {
                    consumables.add(ConsumableResponse.CREATOR.createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                discountedTotal = parcel.readDouble()
            }

            // Same ten strings, same order as the writes starting at displayDiscountedTotal.
            displayDiscountedTotal = parcel.readString()
            displayPlaceAt = parcel.readString()
            displayRealizeAt = parcel.readString()
            displayRealizeAtLong = parcel.readString()
            displayRealizeAtLongStatic = parcel.readString()
            displayRealizeAtDay = parcel.readString()
            displayTotal = parcel.readString()
            displayTotalDiscount = parcel.readString()
            placeAt = parcel.readString()
            realizeAt = parcel.readString()

            if (parcel.readInt() != 0) {
                total = parcel.readDouble()
            }

            if (parcel.readInt() != 0) {
                totalDiscount = parcel.readDouble()
            }

            if (parcel.readInt() != 0) {
                window = Window.CREATOR.createFromParcel(parcel)
            }

            // The cast keeps null when no address was written, and expects an AddressResponse
            // otherwise.
            addressResponse = parcel.readSerializable() as AddressResponse?

            if (parcel.readInt() != 0) {
                payment = PaymentResponse.CREATOR.createFromParcel(parcel)
            }

            // A flag of 0 leaves summaryResponse null; otherwise SummaryResponse's creator
            // consumes its own fields from the cursor.
            if (parcel.readInt() != 0) {
                summaryResponse = SummaryResponse.CREATOR.createFromParcel(parcel)
            }

            processing = parcel.readInt() != 0
            status = parcel.readString()
            statusGlobal = parcel.readString()
            statusLabel = parcel.readString()
            statusErrorMessage = parcel.readString()
            installments = parcel.readInt()

            // A flag of 1 followed by a size of 0 yields an empty list rather than null, mirroring
            // the write side.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                subscribedConsumables = ArrayList(size)
                for (i in 0 until size) {
                    subscribedConsumables.add(SubscribedConsumable.CREATOR.createFromParcel(parcel))
                }
            }

            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                hitchhikeConsumables = ArrayList(size)
                for (i in 0 until size) {
                    hitchhikeConsumables.add(SubscribedConsumable.CREATOR.createFromParcel(parcel))
                }
            }

            regularityWindowRecommendation = parcel.readString()

            // The five !! assertions on Strings match the constructor's non-null parameters; any
            // of them read as null throws NullPointerException instead of producing an object.
            return SubscribeResponse(
                id!!,
                isNextDelivery,
                consumables,
                discountedTotal,
                displayDiscountedTotal,
                displayPlaceAt,
                displayRealizeAt,
                displayRealizeAtLong,
                displayRealizeAtLongStatic!!,
                displayRealizeAtDay!!,
                displayTotal,
                displayTotalDiscount,
                placeAt,
                realizeAt,
                total,
                totalDiscount,
                window,
                addressResponse,
                payment,
                summaryResponse,
                processing,
                status,
                statusGlobal!!,
                statusLabel!!,
                statusErrorMessage!!,
                installments,
                subscribedConsumables,
                hitchhikeConsumables,
                regularityWindowRecommendation
            )
        }

        /**
         * Supplies the array Android uses when it unparcels a SubscribeResponse array; every slot
         * starts null.
         */
        override fun newArray(size: Int): Array<SubscribeResponse?> {
            return arrayOfNulls(size)
        }
    }

}
