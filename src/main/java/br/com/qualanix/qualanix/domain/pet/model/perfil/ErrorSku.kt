/*
 * Holds the list of error messages found under the sku key and parcels it as a string list.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField

import android.os.Parcel
import android.os.Parcelable

data class ErrorSku(
    @JsonField(value = "sku") val errorMessages: ArrayList<String>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(errorMessages)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ErrorSku> {
        /**
         * The property is non-null, so writeToParcel always writes a list, and the read result is
         * asserted non-null.
         */
        override fun createFromParcel(parcel: Parcel) = ErrorSku(parcel.createStringArrayList()!!)

        override fun newArray(size: Int) = arrayOfNulls<ErrorSku>(size)
    }

}
