/*
 * Holds a subscription id and the gift choices to apply to it, and flattens both into a Parcel
 * with a presence flag before each optional value so nulls survive the round trip.
 */
package br.com.qualanix.qualanix.ui.subscription.gift

import android.os.Parcel
import android.os.Parcelable
import Json.JsonField

data class ChoosableGiftsUpdate(
    @JsonField("subscription_id")
    var subscriptionId: Int? = null,
    @JsonField("choosable_gifts")
    var choosableGifts: List<ChoosableGiftUpdateDescription>? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null value is written as flag 0 alone, otherwise as flag 1 then the value;
        // subscriptionId 7 with two gifts writes 1, 7, 1, 2 and then the two gifts.
        if (subscriptionId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionId!!)
        }

        if (choosableGifts == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(choosableGifts!!.size)
            // Gifts are written inline without a class header, so the reader must call the nested
            // CREATOR directly instead of readParcelable.
            choosableGifts!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    class ChoosableGiftsUpdateCreator : Parcelable.Creator<ChoosableGiftsUpdate> {
        override fun createFromParcel(parcel: Parcel): ChoosableGiftsUpdate {
            // Reads the flag first, then reads the id only when the flag is nonzero, mirroring
            // writeToParcel.
            val subscriptionId = if (parcel.readInt() == 0) null else parcel.readInt()
            val giftListIsAvailable = parcel.readInt()

            var giftList: ArrayList<ChoosableGiftUpdateDescription>? = null
            if (giftListIsAvailable != 0) {
                val giftListSize = parcel.readInt()
                giftList = ArrayList(giftListSize)
                for (i in 0 until giftListSize) {
                    giftList.add(ChoosableGiftUpdateDescription.CREATOR.createFromParcel(parcel))
                }
            }

            return ChoosableGiftsUpdate(
                subscriptionId = subscriptionId,
                choosableGifts = giftList
            )
        }

        override fun newArray(size: Int): Array<ChoosableGiftsUpdate?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosableGiftsUpdate> = ChoosableGiftsUpdateCreator()
    }
}
