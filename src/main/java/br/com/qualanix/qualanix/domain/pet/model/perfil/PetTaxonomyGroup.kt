/*
 * Models a named group of slugs that Gson maps from JSON and that is parceled for passing between
 * components. The nullable id is written as a presence flag followed by the value, then the name
 * as a string and the slugs as a string list, and ParcelCreator reads them back in that order.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable

data class PetTaxonomyGroup(
    @SerializedName("id")
    val id: Int? = 0,

    @SerializedName("name")
    val name: String?,

    @SerializedName("slugs")
    val slugs: List<String>?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A leading flag marks whether the id is present
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(id)
        }
        dest.writeString(name)
        dest.writeStringList(slugs)
    }

    class ParcelCreator : Parcelable.Creator<PetTaxonomyGroup> {
        /**
         * The flag is read first. An id of 7 was written as the ints 1 and 7 and comes back as 7,
         * while a null id wrote only 0, so no second int is read.
         */
        override fun createFromParcel(parcel: Parcel): PetTaxonomyGroup =
            PetTaxonomyGroup(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.createStringArrayList()
            )

        override fun newArray(size: Int): Array<PetTaxonomyGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetTaxonomyGroup> = ParcelCreator()
    }
}
