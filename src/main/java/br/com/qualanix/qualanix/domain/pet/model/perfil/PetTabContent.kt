/*
 * Carries one tab's content, with an image, description, button label and title, which Gson maps
 * from JSON and which travels between components as a Parcelable. The parcel layout is four
 * strings in constructor order, and createFromParcel must read them in exactly the order
 * writeToParcel writes them, or the values land in the wrong fields.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetTabContent(
    @SerializedName("image")
    val image: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("button_label")
    val buttonLabel: String?,

    @SerializedName("title")
    val title: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(description)
        dest.writeString(buttonLabel)
        dest.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<PetTabContent> {
        override fun createFromParcel(parcel: Parcel): PetTabContent =
            PetTabContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PetTabContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetTabContent> = ParcelCreator()
    }
}
