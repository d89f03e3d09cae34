/*
 * Describes one gift choice, whether it is chosen plus an optional object and promotion id, and
 * writes it to or rebuilds it from a Parcel in the fixed order chosen, object, promotion id.
 */
package br.com.qualanix.qualanix.ui.subscription.gift

import android.os.Parcel
import android.os.Parcelable
import Json.JsonField

data class ChoosableGiftUpdateDescription(
    @JsonField("chosen")
    val chosen: Boolean,
    @JsonField("object")
    val obj: String? = null,
    @JsonField("promotion_id")
    val promotionId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // compareTo(false) turns true into 1 and false into 0, because the flag is stored in the
        // Parcel as an int.
        parcel.writeInt(chosen.compareTo(false))
        parcel.writeString(obj)
        parcel.writeString(promotionId)
    }

    override fun toString(): String {
        return "ChoosableGiftUpdateDescription(chosen=$chosen, object=$obj, promotion_id=$promotionId)"
    }

    class ChoosableGiftUpdateDescriptionCreator : Parcelable.Creator<ChoosableGiftUpdateDescription> {

        override fun createFromParcel(parcel: Parcel): ChoosableGiftUpdateDescription =
            ChoosableGiftUpdateDescription(
                chosen = parcel.readInt().compareTo(0) != 0,
                obj = parcel.readString(),
                promotionId = parcel.readString()
            )

        override fun newArray(size: Int): Array<ChoosableGiftUpdateDescription?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosableGiftUpdateDescription> = ChoosableGiftUpdateDescriptionCreator()
    }
}
