/*
 * Pairs a species string with a PetCreatedVO and writes them to a Parcel as a string followed by a
 * nested parcelable. The secondary constructor reads them back in that same order.
 */
package br.com.qualanix.qualanix.pet.onboarding.presentation.viewmodel

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.domain.pet.PetCreatedVO

data class PetContent(
    val species: String,
    val pet: PetCreatedVO
) : Parcelable {
    /**
     * Both reads use !!, so restoring from a parcel that holds a null string or null parcelable
     * throws instead of building a PetContent. The PetContent class loader is used to load the
     * nested PetCreatedVO class.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readParcelable(PetContent::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(species)
        parcel.writeParcelable(pet, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    val petCreatedVO get() = pet

    fun readSpecies() = species

    companion object CREATOR : Parcelable.Creator<PetContent> {
        override fun createFromParcel(parcel: Parcel): PetContent {
            return PetContent(parcel)
        }

        override fun newArray(size: Int): Array<PetContent?> {
            return arrayOfNulls(size)
        }
    }
}
