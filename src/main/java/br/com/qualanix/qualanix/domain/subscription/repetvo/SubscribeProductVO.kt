/*
 * Holds one subscribed product's data (ids, contracts, quantity, prices, delivery address,
 * recurrence, payment and delivery schedule) and makes it Parcelable so Android can carry it
 * between components. writeToParcel writes the fields in declaration order, and the Parcel
 * constructor, reached through CREATOR.createFromParcel, reads them back in that same order. A
 * Parcel stores no field names, so the two sequences must stay in step. Nested Contract,
 * RecurrencesVO and PaymentVO values are written by their own writeToParcel and read back through
 * their parcelize creators.
 */
package br.com.qualanix.qualanix.domain.subscription.repetvo

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SubscribeProductVO(
    val id: Int? = null,
    val sku: String? = null,
    val contractId: Int? = null,
    val contracts: List<Contract>? = null,
    val quantity: Int? = null,
    val descriptionProduct: String? = null,
    val displayPriceProduct: String? = null,
    val displayPriceProductSubscriber: String? = null,
    val priceProduct: Double? = null,
    val priceProductSubscriber: Double? = null,
    val urlImage: String? = null,
    val address: String? = null,
    val zipCode: String? = null,
    val recurrences: RecurrencesVO? = null,
    val payment: PaymentVO? = null,
    val displayFrequency: String? = null,
    val frequency: Int = 1,
    var initiateDelivery: String? = null,
    val nextDelivery: String? = null,
    val displayNextDelivery: String? = null,
    val timeLineDelivery: List<String>? = null
) : Parcelable {

    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Contract>().createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcelableCreator<RecurrencesVO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<PaymentVO>().createFromParcel(parcel),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList()) {
    }

    /**
     * Any field added, removed or reordered here must be mirrored in the Parcel constructor; one
     * unmatched write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(sku)
        if (contractId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractId)
        }
        if (contracts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size goes before the elements so the constructor can rebuild the list with
            // List(size). An empty list writes 1 then 0, which stays distinct from a null list,
            // written as a lone 0.
            parcel.writeInt(contracts.size)
            for (contract in contracts) {
                // Each contract is written inline with the same flags and read back by Contract's
                // creator, so Contract's own write and read order must agree.
                contract.writeToParcel(parcel, flags)
            }
        }
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(descriptionProduct)
        parcel.writeString(displayPriceProduct)
        parcel.writeString(displayPriceProductSubscriber)
        if (priceProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // A present price writes the flag and then the double, so 19.9 becomes 1, 19.9; a null
            // price writes only 0.
            parcel.writeDouble(priceProduct)
        }
        if (priceProductSubscriber == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(priceProductSubscriber)
        }
        parcel.writeString(urlImage)
        parcel.writeString(address)
        parcel.writeString(zipCode)
        if (recurrences == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            recurrences.writeToParcel(parcel, flags)
        }
        if (payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payment.writeToParcel(parcel, flags)
        }
        parcel.writeString(displayFrequency)
        // frequency is non-null with a default of 1, so it is written without a presence flag and
        // read with a plain readInt.
        parcel.writeInt(frequency)
        parcel.writeString(initiateDelivery)
        parcel.writeString(nextDelivery)
        parcel.writeString(displayNextDelivery)
        // writeStringList accepts a null list, and createStringArrayList on the read side returns
        // null or an ArrayList for it.
        parcel.writeStringList(timeLineDelivery)
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are reported.
        return 0
    }

    /**
     * The companion is named CREATOR so that Android finds the CREATOR field that every Parcelable
     * class needs.
     */
    companion object CREATOR : Parcelable.Creator<SubscribeProductVO> {
        override fun createFromParcel(parcel: Parcel): SubscribeProductVO {
            return SubscribeProductVO(parcel)
        }

        override fun newArray(size: Int): Array<SubscribeProductVO?> {
            // Arrays created here start with every element null until the caller fills them.
            return arrayOfNulls(size)
        }
    }
}
