/*
 * Carries one gift choice as JSON-mapped fields and moves it through an Android Parcel.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: chosen, object,
 * promotion_id, then a presence flag and the quantity.
 */
package br.com.qualanix.qualanix.domain.subscription.request

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class ChoosableGiftUpdateDescription(
    @field:JsonField("chosen") val chosen: Boolean,
    @field:JsonField("object") val `object`: String? = null,
    @field:JsonField("promotion_id") val promotion_id: String? = null,
    @field:JsonField("quantity") val quantity: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints, and any nonzero int read back becomes true.
        parcel.writeInt(if (chosen) 1 else 0)
        parcel.writeString(`object`)
        parcel.writeString(promotion_id)
        // A null quantity writes only a 0 flag, while quantity 3 writes 1 then 3, so the reader
        // consumes the second int only when the flag is 1.
        quantity?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosableGiftUpdateDescription> {
            override fun createFromParcel(parcel: Parcel): ChoosableGiftUpdateDescription {
                return ChoosableGiftUpdateDescription(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    // A 0/1 flag precedes the nullable quantity
                    if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<ChoosableGiftUpdateDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
