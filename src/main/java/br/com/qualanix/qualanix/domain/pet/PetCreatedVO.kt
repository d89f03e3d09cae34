/*
 * Carries the public id, name and optional photo URL of a created pet across a Parcel.
 */
package br.com.qualanix.qualanix.domain.pet

import android.os.Parcel
import android.os.Parcelable

data class PetCreatedVO(
    val publicId: String,
    val name: String,
    val photoUrl: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(publicId)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
    }

    companion object CREATOR : Parcelable.Creator<PetCreatedVO> {
        /**
         * Reads mirror the write order; publicId and name must be non-null, while photoUrl may
         * come back null.
         */
        override fun createFromParcel(parcel: Parcel): PetCreatedVO = PetCreatedVO(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()
        )

        override fun newArray(size: Int): Array<PetCreatedVO?> = arrayOfNulls(size)
    }
}
