/*
 * Holds the thumb and medium image strings of a pet and parcels them as two strings, thumb first,
 * matching the read order in the Parcel constructor.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetImages (
        @SerializedName("thumb")
        private val thumb: String?,
        @SerializedName("medium")
        private val medium: String?
): Parcelable {
    /**
     * No non-null assertions here: both fields are nullable and writeString keeps null, so either
     * string may come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    fun getThumbValue(): String? {
        return thumb
    }

    fun getMediumValue(): String? {
        return medium
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(medium)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetImages> {
        override fun createFromParcel(parcel: Parcel): PetImages {
            return PetImages(parcel)
        }

        override fun newArray(size: Int): Array<PetImages?> {
            return arrayOfNulls(size)
        }
    }
}
