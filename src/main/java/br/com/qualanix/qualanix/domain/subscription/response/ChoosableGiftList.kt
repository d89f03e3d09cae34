/*
 * Holds one choosable gift entry from a subscription response, filled by Gson and able to move
 * between components either as Serializable or as Parcelable. writeToParcel and the Parcel
 * constructor must list the fields in the same order. Quantity carries a presence flag, and both
 * booleans travel as ints. The receiveAgift field has no SerializedName annotation, so Gson
 * matches it by its property name.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable

data class ChoosableGiftList(
    @SerializedName("display_cashback_total")
    val displayCashbackValue: String? = null,
    @SerializedName("promotion_id")
    val promotionId: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("object")
    val sku: String? = null,
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("quantity_label")
    val quantityLabel: String? = null,
    @SerializedName("expires_at")
    val expiresAt: String? = null,
    @SerializedName("expires_at_label")
    val expiresAtLabel: String? = null,
    @SerializedName("priority")
    var priority: Boolean = false,
    var receiveAgift: Boolean = true
) : Serializable, Parcelable {
    /**
     * Reads fields in writeToParcel's order; quantity becomes null when its flag is 0, otherwise
     * the next int is used.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Any change to this sequence must also be made in the Parcel constructor, or later fields
     * will be read from the wrong positions.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayCashbackValue)
        parcel.writeString(promotionId)
        parcel.writeString(image)
        parcel.writeString(label)
        parcel.writeString(name)
        parcel.writeString(sku)
        // The local copy enables a smart cast; a quantity of 5 writes 1 then 5, and null writes
        // only 0.
        val quantity = quantity
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(quantityLabel)
        parcel.writeString(expiresAt)
        parcel.writeString(expiresAtLabel)
        // Booleans are written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (priority) 1 else 0)
        parcel.writeInt(if (receiveAgift) 1 else 0)
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, as Parcelable requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosableGiftList> {
            override fun createFromParcel(parcel: Parcel): ChoosableGiftList {
                return ChoosableGiftList(parcel)
            }

            override fun newArray(size: Int): Array<ChoosableGiftList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
