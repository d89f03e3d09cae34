/*
 * Holds a group of pet modules with its tab content and questions. It parcels its constructor
 * fields in a fixed order, which PetModuleGroupCreator reads back in the same order. The modules
 * list is declared outside the constructor, so it is not part of the parcel, nor of the data class
 * equals, hashCode and copy.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import android.os.Parcel
import android.os.Parcelable

data class PetModuleGroup(@Json.JsonField("name") val name: String?, @Json.JsonField("id") val id: Int? = 0, @Json.JsonField("title") val title: String?, @Json.JsonField("slug") val slug: String?, @Json.JsonField("content") val content: PetTabContent?, @Json.JsonField("questions") val questions: ModuleGroupQuestions?) : Parcelable {
    /**
     * Not written by writeToParcel, so a group rebuilt from a Parcel has modules set to null.
     */
    @Json.JsonField("modules")
    var modules: List<PetModule>? = null

    /**
     * Returns true when at least one module has a non-empty product list. A null modules list
     * counts as 0 and gives false.
     */
    fun hasProducts(): Boolean {
        return (modules?.filter { it.products?.isNotEmpty() == true }?.count() ?: 0) > 0
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(title)
            writeString(slug)
            // Each nested object gets a 1 or 0 presence flag, and when present its own
            // writeToParcel output follows directly.
            content?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
            questions?.let {
                writeInt(1)
                it.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    class PetModuleGroupCreator : Parcelable.Creator<PetModuleGroup> {
        override fun createFromParcel(parcel: Parcel): PetModuleGroup {
            val name = parcel.readString()
            // Reads in exactly the order written, so a flag of 0 leaves the value unread and the
            // next read starts on title.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val title = parcel.readString()
            val slug = parcel.readString()
            val content = if (parcel.readInt() == 0) null else PetTabContent.CREATOR.createFromParcel(parcel)
            val questions = if (parcel.readInt() == 0) null else ModuleGroupQuestions.CREATOR.createFromParcel(parcel)
            return PetModuleGroup(
                    name, id, title, slug, content, questions
            )
        }

        override fun newArray(size: Int): Array<PetModuleGroup?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PetModuleGroup> = PetModuleGroupCreator()
    }
}
