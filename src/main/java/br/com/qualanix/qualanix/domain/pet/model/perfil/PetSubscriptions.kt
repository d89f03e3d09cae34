/*
 * Holds a subscription entry that Gson maps from JSON by the serialized names and that moves
 * between Android components as a Parcelable. writeToParcel writes the three strings in
 * constructor order and ParcelCreator reads them back in that same order, because a parcel carries
 * no field names: id "a", title null and details "x" come back exactly as written.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetSubscriptions(
    @SerializedName("id")
    val id: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("details")
    val details: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(details)
    }

    class ParcelCreator : Parcelable.Creator<PetSubscriptions> {
        override fun createFromParcel(parcel: Parcel): PetSubscriptions =
            PetSubscriptions(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PetSubscriptions?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetSubscriptions> = ParcelCreator()
    }
}
