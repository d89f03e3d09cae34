/*
 * Carries a delivery id and a chosen day as two strings through an Android Parcel, writing and
 * reading them in the same fixed order.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import android.os.Parcel
import android.os.Parcelable

class DeliveryDataViewObject(
    var deliveryId: String = "",
    var dayDeliverySelect: String = ""
): Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The write order must match the read order in createFromParcel.
        out.writeString(this.deliveryId)
        out.writeString(this.dayDeliverySelect)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryDataViewObject> {
        override fun createFromParcel(parcel: Parcel): DeliveryDataViewObject {
            // Throws if either string reads back as null.
            return DeliveryDataViewObject(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DeliveryDataViewObject?> {
            return arrayOfNulls(size)
        }

    }
}
