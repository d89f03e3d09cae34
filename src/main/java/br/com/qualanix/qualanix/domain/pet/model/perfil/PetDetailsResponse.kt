/*
 * Holds the details of one pet as read from JSON (weight, images, selected group index, name, id,
 * module groups, age and subscriptions) and exposes each through a getter. writeToParcel and the
 * Parcel constructor walk the eight constructor values in the same order. Nullable objects, the
 * index and the lists each get a 0/1 flag first, so any new field must be added at the same
 * position in both.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import com.google.gson.annotations.SerializedName
import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.domain.pet.PetItem

data class PetDetailsResponse(
        @SerializedName("display_weight")
        private val displayWeight: String?,
        @SerializedName("images")
        private val images: PetImages?,
        @SerializedName("selected_group_index")
        private val selectedGroupIndex: Int?,
        @SerializedName("name")
        private val name: String?,
        @SerializedName("id")
        private val id: String?,
        @SerializedName("module_groups")
        private val petModuleGroups: List<PetModuleGroup>?,
        @SerializedName("age")
        private val age: String?,
        @SerializedName("subscriptions")
        private val subscriptions: List<PetSubscriptions>? = null): Parcelable {

    /**
     * Declared outside the primary constructor, so it is left out of the data class equals,
     * hashCode, copy and toString; Gson sets it from the "shelf" key.
     */
    @SerializedName("shelf")
    var shelf: List<PetItem>?= null

    /**
     * Strings are read directly because writeString carries its own null marker, while the index,
     * images and lists need their flag read first. For example, a stored 1, 3 for the index yields
     * 3, and a stored 0 yields null without reading further.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            if (parcel.readInt() == 0) null else PetImages.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PetModuleGroup.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { PetSubscriptions.CREATOR.createFromParcel(parcel) }) {
        }

    fun getDisplayWeightValue(): String? {
        return displayWeight
    }

    fun getImagesValue(): PetImages? {
        return images
    }

    fun getSelectedGroupIndexValue(): Int? {
        return selectedGroupIndex
    }

    fun getNameValue(): String? {
        return name
    }

    fun getIdText(): String? {
        return id
    }

    fun getModuleGroupsValue(): List<PetModuleGroup>? {
        return petModuleGroups
    }

    fun getAgeText(): String? {
        return age
    }

    fun getSubscriptionsValue(): List<PetSubscriptions>? {
        return subscriptions
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(displayWeight)
        // Nullable values are preceded by 0 (null) or 1 (present)
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            images.writeToParcel(parcel, flags)
        }
        // The Int? needs its own flag because a bare writeInt cannot express null.
        if (selectedGroupIndex == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(selectedGroupIndex)
        }
        parcel.writeString(name)
        parcel.writeString(id)
        if (petModuleGroups == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(petModuleGroups.size)
            for (group in petModuleGroups) {
                group.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(age)
        if (subscriptions == null) {
            parcel.writeInt(0)
            // Subscriptions come last, so the early return only skips the list body.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(subscriptions.size)
        for (subscription in subscriptions) {
            subscription.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): PetDetailsResponse {
            return PetDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<PetDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
