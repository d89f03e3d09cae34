/*
 * Models a vaccine product entry with an optional medical event, period, note and amount, and
 * parcels it so it can pass between Android components. writeToParcel and the private Parcel
 * constructor must agree on field order, with the nested objects and the amount each preceded by a
 * 1/0 presence flag.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

class VaccineProduct(
    @field:JsonField("id") val id: String?,
    @field:JsonField("medical_event") val medicalEvent: MedicalEvent? = null,
    @field:JsonField("period") val period: Period? = null,
    @field:JsonField("sku") val sku: String?,
    @field:JsonField("vaccine_id") val vaccineId: String? = null,
    var note: String? = null,
    var amount : Int?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<VaccineProduct> {
        override fun createFromParcel(parcel: Parcel): VaccineProduct {
            return VaccineProduct(parcel)
        }

        override fun newArray(size: Int): Array<VaccineProduct?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The nested MedicalEvent and Period are rebuilt by their own CREATORs right after a nonzero
     * flag, so each must consume exactly what its writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else MedicalEvent.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Period.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) { }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)

        // apply returns its non-null receiver, so the elvis branch that writes 0 runs only when
        // medicalEvent is null.
        medicalEvent?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        period?.apply {
            parcel.writeInt(1)
            writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(sku)
        parcel.writeString(vaccineId)
        parcel.writeString(note)

        amount?.apply {
            parcel.writeInt(1)
            parcel.writeInt(this)
        } ?:  parcel.writeInt(0)

    }

    override fun describeContents(): Int {
        return 0
    }


}
