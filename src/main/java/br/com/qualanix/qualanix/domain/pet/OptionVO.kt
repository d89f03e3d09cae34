/*
 * Describes one selectable option by a numeric id and a name, with an optional label, slug and a
 * mutable image code, and parcels them field by field.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class OptionVO(
    val id: Int,
    val name: String,
    val label: String?,
    val slug: String?,
    var imageCode: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(label)
        parcel.writeString(slug)
        parcel.writeString(imageCode)
    }

    companion object CREATOR : Parcelable.Creator<OptionVO> {
        /**
         * Fields are read in the order they were written: id, name, label, slug, image code; only
         * name must be non-null.
         */
        override fun createFromParcel(parcel: Parcel): OptionVO = OptionVO(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<OptionVO?> = arrayOfNulls(size)
    }
}
