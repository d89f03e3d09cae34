/*
 * Describes dose timing for a medical event: last and next dose strings, whether the next dose is
 * outdated, and progress toward it, all nullable and parcelable.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class MedicalEvent(
    @JsonField("last_dose")
    val lastDose: String?,
    @JsonField("next_dose")
    val nextDose: String?,
    @JsonField("next_dose_is_outdated")
    val nextDoseIsOutdated: Boolean?,
    @JsonField("progress_until_next_dose")
    val progressUntilNextDose: Double?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(lastDose)
        parcel.writeString(nextDose)
        // each nullable value is preceded by a presence flag
        val nextDoseIsOutdated = nextDoseIsOutdated
        if (nextDoseIsOutdated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // After the presence flag, the Boolean is stored as an int, 1 for true and 0 for
            // false, so false writes 1 then 0.
            parcel.writeInt(if (nextDoseIsOutdated) 1 else 0)
        }
        val progressUntilNextDose = progressUntilNextDose
        if (progressUntilNextDose == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        parcel.writeDouble(progressUntilNextDose)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MedicalEvent> {
        override fun createFromParcel(parcel: Parcel): MedicalEvent {
            // Kotlin evaluates arguments left to right, so each inline readInt consumes the flag
            // before its value; for progress 0.5 the reads are 1 then 0.5, and for null just 0.
            return MedicalEvent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readDouble() else null
            )
        }

        override fun newArray(size: Int): Array<MedicalEvent?> {
            return arrayOfNulls(size)
        }
    }

}
