/*
 * Wraps one image URL as a Parcelable. It is written as a single string and read back with a
 * non-null assertion, so a null in the parcel throws.
 */
package br.com.qualanix.qualanix.subcription.mergedelivery.ui.presentation

import android.os.Parcel
import android.os.Parcelable

data class ProductViewObject(
    val hdImageUrl: String
) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(hdImageUrl)
    }

    /**
     * The companion object is itself the CREATOR, so SubscribedConsumableViewObject can call it
     * directly to read a nested product.
     */
    companion object CREATOR: Parcelable.Creator<ProductViewObject> {
        override fun createFromParcel(parcel: Parcel): ProductViewObject {
            return ProductViewObject(
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ProductViewObject?> {
            return arrayOfNulls(size)
        }
    }
}
