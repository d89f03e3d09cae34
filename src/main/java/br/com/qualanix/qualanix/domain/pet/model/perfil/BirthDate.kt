/*
 * Carries a date as year and month strings plus a nullable day number, and can travel through an
 * Android Parcel; writeToParcel and CREATOR must keep the same field order.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class BirthDate(
    @JsonField("year")
    var year: String? = null,

    @JsonField("month")
    var month: String? = null,

    @JsonField("day")
    var day: Int? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(year)
        parcel.writeString(month)
        // presence flag precedes the nullable day
        val day = day
        if (day == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(day)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BirthDate> {
        override fun createFromParcel(parcel: Parcel) = BirthDate(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt()
        )

        override fun newArray(size: Int) = arrayOfNulls<BirthDate>(size)
    }

}
