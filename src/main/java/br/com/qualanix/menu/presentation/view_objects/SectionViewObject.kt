/*
 * Holds an optional section label and a first-section flag, parcelling the label string first and
 * then the flag as an int.
 */
package br.com.qualanix.menu.presentation.view_objects

import android.os.Parcel
import android.os.Parcelable

data class SectionViewObject(
    val label: String?,
    val firstSection: Boolean
) : ItemViewObject {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // Booleans travel as ints, 1 for true and 0 for false, and the constructor reads any
        // nonzero value back as true.
        dest.writeInt(if (firstSection) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SectionViewObject> = object : Parcelable.Creator<SectionViewObject> {

            override fun createFromParcel(parcel: Parcel) = SectionViewObject(parcel)

            override fun newArray(size: Int) = arrayOfNulls<SectionViewObject>(size)
        }
    }
}
