/*
 * Models one selectable answer that Gson maps from JSON. It is parceled as a presence flag for the
 * nullable id, followed by the id when present, and then the title. Question writes and reads
 * these answers inline in its own parcel.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PossibleAnswer(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("title")
    val title: String?
) : Parcelable {
    /**
     * This property sits outside the constructor, so it is not part of equals, hashCode or copy
     * and is not written to the parcel. An instance rebuilt from a parcel starts with false.
     */
    var isSelected = false

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the id is present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(title)
    }

    class ParcelCreator : Parcelable.Creator<PossibleAnswer> {
        override fun createFromParcel(parcel: Parcel): PossibleAnswer =
            PossibleAnswer(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<PossibleAnswer?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PossibleAnswer> = ParcelCreator()
    }
}
