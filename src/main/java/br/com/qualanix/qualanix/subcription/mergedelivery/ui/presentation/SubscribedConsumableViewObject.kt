/*
 * Writes one subscribed consumable to a Parcel in this order: id, the nested product, the delivery
 * day as an int, then an optional date string. The product is written inline through its own
 * writeToParcel and is not marked off separately.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import android.os.Parcel
import android.os.Parcelable

data class SubscribedConsumableViewObject(
    val id: String,
    val product: ProductViewObject,
    val dateDeliveryDay: Int,
    val dateDelivery: String? = null
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        // The product is written inline, so the reader must call
        // ProductViewObject.createFromParcel at this same point, between id and day.
        product.writeToParcel(out, flags)
        out.writeInt(dateDeliveryDay)
        out.writeString(dateDelivery)
    }

    companion object CREATOR: Parcelable.Creator<SubscribedConsumableViewObject> {
        override fun createFromParcel(parcel: Parcel): SubscribedConsumableViewObject {
            // The id is asserted non-null, but dateDelivery stays nullable, matching the
            // constructor default.
            return SubscribedConsumableViewObject(
                    parcel.readString()!!,
                    ProductViewObject.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribedConsumableViewObject?> {
            return arrayOfNulls(size)
        }
    }
}
