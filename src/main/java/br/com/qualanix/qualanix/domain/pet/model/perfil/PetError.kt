/*
 * Wraps the ErrorSku found under the "errors" key of an error reply. It parcels it as a 0/1
 * presence flag followed, when 1, by the ErrorSku's own parcel data, which the Parcel constructor
 * reads back the same way.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetError (
    @SerializedName("errors")
    private val error: ErrorSku?
): Parcelable {
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else ErrorSku.CREATOR.createFromParcel(parcel)) {
    }

    fun getErrorValue(): ErrorSku? {
        return error
    }

    /**
     * A null error writes only the 0 flag, so the reader sees null and stops.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (error == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        error.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetError> {
        override fun createFromParcel(parcel: Parcel): PetError {
            return PetError(parcel)
        }

        override fun newArray(size: Int): Array<PetError?> {
            return arrayOfNulls(size)
        }
    }
}
