/*
 * Carries one carousel entry, made of image, label and deeplink strings, through a Parcel, writing
 * and reading the three fields in one fixed order.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcel
import android.os.Parcelable

data class CarouselItemViewObject(
    val image: String,
    val label: String,
    val deeplink: String
) : ItemViewObject {
    /**
     * Fields must be read in the order writeToParcel writes them. Each read is asserted non-null,
     * so a parcel holding a null string throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(label)
        dest.writeString(deeplink)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CarouselItemViewObject> = object : Parcelable.Creator<CarouselItemViewObject> {

            override fun createFromParcel(parcel: Parcel) = CarouselItemViewObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CarouselItemViewObject>(size)
        }
    }
}
