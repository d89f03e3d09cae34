/*
 * Holds a product note with title, image and color strings that Gson maps from JSON. It is
 * parceled as three strings in that order. createFromParcel reads them in the same sequence, so
 * changing the order on one side alone would swap the values on the other.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class ProductNote(
    @SerializedName("title")
    val title: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("color")
    val color: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(image)
        dest.writeString(color)
    }

    class ParcelCreator : Parcelable.Creator<ProductNote> {
        override fun createFromParcel(parcel: Parcel): ProductNote =
            ProductNote(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<ProductNote?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductNote> = ParcelCreator()
    }
}
