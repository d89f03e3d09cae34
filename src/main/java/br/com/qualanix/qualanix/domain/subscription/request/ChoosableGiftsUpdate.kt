/*
 * Bundles a subscription id with a list of gift choices for JSON mapping and Parcel transport. The
 * writer emits a flag and value for the id, then a flag, a count and each entry's own parcel form.
 * createFromParcel reads the same sequence back and hands each entry to
 * ChoosableGiftUpdateDescription.CREATOR, so both sides must change together.
 */
package br.com.qualanix.qualanix.domain.subscription.request

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class ChoosableGiftsUpdate(
    @field:JsonField("subscription_id") var subscriptionId: Int? = null,
    @field:JsonField("choosable_gifts") var choosableGifts: List<ChoosableGiftUpdateDescription>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            subscriptionId?.let {
                parcel.writeInt(1)
                parcel.writeInt(it)
            } ?: parcel.writeInt(0)
            choosableGifts?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)

                it.forEach {
                    // Entries are written inline with no per-entry marker, so reading relies on
                    // the count and on each entry consuming exactly what it wrote.
                    it.writeToParcel(parcel, flags)
                }
            } ?: parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChoosableGiftsUpdate> {
            override fun createFromParcel(parcel: Parcel): ChoosableGiftsUpdate {
                // Each nullable value is preceded by a 0/1 presence flag
                val subscriptionId = if (parcel.readInt() == 0) null else parcel.readInt()
                var choosableGifts: ArrayList<ChoosableGiftUpdateDescription>? = null
                // A null list and an empty list come back differently: flag 0 gives null, while
                // flag 1 with count 0 gives an empty ArrayList.
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    choosableGifts = ArrayList(size)
                    for (i in 0 until size) {
                        choosableGifts.add(ChoosableGiftUpdateDescription.CREATOR.createFromParcel(parcel))
                    }
                }
                return ChoosableGiftsUpdate(subscriptionId, choosableGifts)
            }

            override fun newArray(size: Int): Array<ChoosableGiftsUpdate?> {
                return arrayOfNulls(size)
            }
        }
    }
}
