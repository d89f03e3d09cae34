/*
 * Holds one vaccine record whose fields are filled from the JSON keys named in the JsonField
 * annotations, and makes it Parcelable so it can pass between Android components. writeToParcel
 * flattens the fields into a Parcel, and the private Parcel constructor, reached through CREATOR,
 * reads them back in exactly the same order. Nullable integers travel as a presence flag followed
 * by the value, while strings are written directly.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

data class Vaccine(
    @field:JsonField("age_range") val ageRange: String?,
    @field:JsonField("id") val id: String?,
    @field:JsonField("max_dose_amount") val maxDoseAmount: Int?,
    @field:JsonField("max_interval_period") val maxIntervalPeriod: Int?,
    @field:JsonField("min_dose_amount") val minDoseAmount: Int?,
    @field:JsonField("min_interval_period") val minItervalPeriod: Int?,
    @field:JsonField("module_id") val moduleId: Int?,
    @field:JsonField("reforce_period") val reforcePeriod: String?,
    @field:JsonField("sku") val sku: String?,
    @field:JsonField("specie") val specie: String?,
    @field:JsonField("vaccine_type") val vaccine_type: String?,

    var status: String = ""
) : Parcelable {
    /**
     * CREATOR is the factory the Android framework looks up to rebuild Vaccine instances and
     * arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Vaccine> {
        override fun createFromParcel(parcel: Parcel): Vaccine {
            return Vaccine(parcel)
        }

        override fun newArray(size: Int): Array<Vaccine?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Reads the fields by position, so this order must mirror writeToParcel; each nullable Int
     * first consumes a flag int and reads the value only when the flag is nonzero.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(ageRange)
            writeString(id)
            // A value of 3 is written as 1 then 3, while null writes only 0, so the reader
            // consumes one int instead of two.
            if (maxDoseAmount != null) {
                writeInt(1)
                writeInt(maxDoseAmount)
            } else
                writeInt(0)
            if (maxIntervalPeriod != null) {
                writeInt(1)
                writeInt(maxIntervalPeriod)
            } else
                writeInt(0)
            if (minDoseAmount != null) {
                writeInt(1)
                writeInt(minDoseAmount)
            } else
                writeInt(0)
            if (minItervalPeriod != null) {
                writeInt(1)
                writeInt(minItervalPeriod)
            } else
                writeInt(0)
            if (moduleId != null) {
                writeInt(1)
                writeInt(moduleId)
            } else
                writeInt(0)
            writeString(reforcePeriod)
            writeString(sku)
            writeString(specie)
            writeString(vaccine_type)

            // status is a non-null String written last, so the final readString in the Parcel
            // constructor reads back this value.
            writeString(status)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
