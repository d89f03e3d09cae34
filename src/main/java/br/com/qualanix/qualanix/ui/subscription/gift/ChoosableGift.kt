/*
 * Carries the list of gifts a user may choose from and lets it travel between Android components
 * as a Parcelable.
 */
package br.com.qualanix.qualanix.ui.subscription.gift

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.domain.subscription.response.ChoosableGiftList
import Json.JsonField

data class ChoosableGift(
    @JsonField("choosable_gifts")
    val choosableGifts: List<ChoosableGiftList>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so createFromParcel knows how many entries to read back; both sides
        // must keep this order.
        parcel.writeInt(choosableGifts.size)
        choosableGifts.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    class ChoosableGiftCreator : Parcelable.Creator<ChoosableGift> {
        override fun createFromParcel(parcel: Parcel): ChoosableGift {
            val giftListSize = parcel.readInt()
            val giftList = ArrayList<ChoosableGiftList>(giftListSize)
            for (i in 0 until giftListSize) {
                // Each entry is read with this class's loader to match writeParcelable, so three
                // gifts give one count followed by three entries.
                giftList.add(parcel.readParcelable(ChoosableGift::class.java.classLoader))
            }
            return ChoosableGift(giftList)
        }

        override fun newArray(size: Int): Array<ChoosableGift?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChoosableGift> = ChoosableGiftCreator()
    }
}
