/*
 * Wraps a list of carousel items as a single ItemViewObject and parcels it as a count followed by
 * each item's own fields, with no per-item class name.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcel
import android.os.Parcelable

data class CarouselViewObject(
    val items: List<CarouselItemViewObject>
) : ItemViewObject {
    constructor(parcel: Parcel) : this(
        parcel.readInt().let { size ->
            ArrayList<CarouselItemViewObject>(size).apply {
                // Items are rebuilt directly through CarouselItemViewObject's CREATOR. This works
                // because the writer calls each item's writeToParcel rather than writeParcelable.
                repeat(size) { add(CarouselItemViewObject.CREATOR.createFromParcel(parcel)) }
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
        val CREATOR: Parcelable.Creator<CarouselViewObject> = object : Parcelable.Creator<CarouselViewObject> {

            override fun createFromParcel(parcel: Parcel) = CarouselViewObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<CarouselViewObject>(size)
        }
    }
}
