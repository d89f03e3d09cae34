/*
 * Carries one required sku string for a module product request and parcels it as a single string.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

data class ManageModuleProductRequest(
    @JsonField("sku")
    val sku: String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ManageModuleProductRequest> {
        override fun createFromParcel(parcel: Parcel): ManageModuleProductRequest {
            // The sku is non-null when written, so the read value is asserted non-null; a parcel
            // holding a null string at this spot would throw.
            return ManageModuleProductRequest(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ManageModuleProductRequest?> {
            return arrayOfNulls(size)
        }
    }

}
