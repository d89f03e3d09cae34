/*
 * Holds an id and two period strings, all nullable, and parcels them as three strings.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class Period(
    @JsonField("id")
    val id: String?,

    @JsonField(value = "interval_period")
    val intervalPeriod: String?,

    @JsonField(value = "reforce_period")
    val reforcePeriod: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(intervalPeriod)
        parcel.writeString(reforcePeriod)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Period> {
        override fun createFromParcel(parcel: Parcel) =
            Period(parcel.readString(), parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<Period?> = arrayOfNulls(size)
    }

}
