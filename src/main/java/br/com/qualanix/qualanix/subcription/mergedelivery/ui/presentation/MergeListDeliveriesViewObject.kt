/*
 * Holds two lists of subscribed consumables, with the from and to delivery days and optional
 * dates, and writes them to an Android Parcel so the whole object can move between components.
 * writeToParcel writes each list as a count followed by each element's own fields, then writes the
 * four strings. The private creator reads them back in exactly that order, so any change to one
 * method must be made in the other as well.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import android.os.Parcel
import android.os.Parcelable

data class MergeListDeliveriesViewObject(
    val subscribedConsumableDeliveryFromList: List<SubscribedConsumableViewObject>,
    val subscribedConsumableDeliveryToList: List<SubscribedConsumableViewObject>,
    val dayDeliveryFrom: String,
    val dayDeliveryTo: String,
    val dateDeliveryFrom: String? = null,
    val dateDeliveryTo: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the reader how many elements to read before the second list starts. For
        // example, sizes 2 and 1 write int 2, two elements, int 1, one element, then the strings.
        out.writeInt(subscribedConsumableDeliveryFromList.size)
        subscribedConsumableDeliveryFromList.forEach { it.writeToParcel(out, flags) }
        out.writeInt(subscribedConsumableDeliveryToList.size)
        subscribedConsumableDeliveryToList.forEach { it.writeToParcel(out, flags) }
        out.writeString(dayDeliveryFrom)
        out.writeString(dayDeliveryTo)
        // The date strings may be null and are written as they are. The reader keeps them
        // nullable.
        out.writeString(dateDeliveryFrom)
        out.writeString(dateDeliveryTo)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MergeListDeliveriesViewObject> = MergeListDeliveriesCreator()
    }

    private class MergeListDeliveriesCreator : Parcelable.Creator<MergeListDeliveriesViewObject> {
        override fun createFromParcel(parcel: Parcel): MergeListDeliveriesViewObject {
            // Each read must follow the write order in writeToParcel. If one field is out of
            // place, every read after it is shifted.
            val deliveryFromSize = parcel.readInt()
            val deliveryFromList = ArrayList<SubscribedConsumableViewObject>(deliveryFromSize)
            for(i in 0 until deliveryFromSize) {
                deliveryFromList.add(SubscribedConsumableViewObject.CREATOR.createFromParcel(parcel))
            }
            val deliveryToSize = parcel.readInt()
            val deliveryToList = ArrayList<SubscribedConsumableViewObject>(deliveryToSize)
            for(i in 0 until deliveryToSize) {
                deliveryToList.add(SubscribedConsumableViewObject.CREATOR.createFromParcel(parcel))
            }
            // The two day strings are forced non-null with !!, so a parcel that holds null in
            // those places throws here.
            return MergeListDeliveriesViewObject(
                deliveryFromList,
                deliveryToList,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MergeListDeliveriesViewObject?> {
            return arrayOfNulls(size)
        }
    }
}
