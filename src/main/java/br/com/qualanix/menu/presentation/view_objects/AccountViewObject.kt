/*
 * Holds an account menu's navigable items and carries them through an Android Parcel.
 * writeToParcel writes the item count and then each item, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcel
import android.os.Parcelable

data class AccountViewObject(
    val items: List<NavigableItemViewObject>
) : Parcelable {
    /**
     * The count is read first, so an empty list round-trips as a single 0 with nothing after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<NavigableItemViewObject>(size).apply {
                repeat(size) { add(NavigableItemViewObject.CREATOR.createFromParcel(parcel)) }
            }
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        items.size.let(dest::writeInt)
        items.forEach { it.writeToParcel(dest, flags) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccountViewObject> = object : Parcelable.Creator<AccountViewObject> {

            override fun createFromParcel(parcel: Parcel) = AccountViewObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<AccountViewObject>(size)
        }
    }
}
