/*
 * Holds one pet module with its products, vaccines, vaccine products and taxonomy groups, and lets
 * it travel through an Android Parcel. writeToParcel flattens the fields in a fixed order.
 * PetModuleCreator, exposed as CREATOR, reads them back in that same order to rebuild the object.
 * Each nested item is written and read by its own type's parcel code.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import android.os.Parcel
import android.os.Parcelable

data class PetModule(@Json.JsonField("recommendation_query") val recommendationQuery: String?, @Json.JsonField("ask_about_last_dose") val askAboutLastDose: Boolean, @Json.JsonField("name") val name: String?, @Json.JsonField("description") val description: String?, @Json.JsonField("id") val id: Int? = 0, @Json.JsonField("status") val status: String?, @Json.JsonField("products") val products: List<PetProduct>?, @Json.JsonField("vaccines") val vaccines: List<Vaccine>?, @Json.JsonField("vaccine_products") val vaccineProducts: List<VaccineProduct>, @Json.JsonField("taxonomy_groups") val taxonomyGroups: List<PetTaxonomyGroup>) : Parcelable {
    override fun describeContents() = 0

    /**
     * The nullable id and the nullable lists each get a leading 1 or 0 presence flag, and the
     * lists then carry their size before their items. For example, id 5 writes 1 then 5, while a
     * null id writes only 0. Two products write 1, then 2, then both product records.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(recommendationQuery)
            writeInt((if (askAboutLastDose) 1 else 0))
            writeString(name)
            writeString(description)
            id?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(status)
            products?.let {
                writeInt(1)
                writeInt(it.size)
                it.map { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
            vaccines?.let {
                writeInt(1)
                writeInt(it.size)
                it.map { it.writeToParcel(dest, flags) }
            } ?: writeInt(0)
            // These two lists are non-null, so they carry only their size with no presence flag,
            // and the reader must not expect a flag here either.
            writeInt(vaccineProducts.size)
            vaccineProducts.map { it.writeToParcel(dest, flags) }
            writeInt(taxonomyGroups.size)
            taxonomyGroups.map { it.writeToParcel(dest, flags) }
        }
    }

    class PetModuleCreator : Parcelable.Creator<PetModule> {
        override fun createFromParcel(parcel: Parcel): PetModule {
            val recommendationQuery = parcel.readString()
            val askAboutLastDose = parcel.readInt() != 0
            val name = parcel.readString()
            val description = parcel.readString()
            // The presence flag is read first, and the value is read only when the flag is
            // non-zero. Reordering any read in this method shifts every later field out of place.
            val id = if (parcel.readInt() == 0) null else parcel.readInt()
            val status = parcel.readString()
            // The size is read inside apply, after the flag, so a null list consumes exactly one
            // int from the parcel.
            val products = if (parcel.readInt() == 0) null else ArrayList<PetProduct>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(PetProduct.CREATOR.createFromParcel(parcel))
                }
            }
            val vaccines = if (parcel.readInt() == 0) null else ArrayList<Vaccine>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(Vaccine.CREATOR.createFromParcel(parcel))
                }
            }
            val vaccineProducts = ArrayList<VaccineProduct>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(VaccineProduct.CREATOR.createFromParcel(parcel))
                }
            }
            val taxonomyGroups = ArrayList<PetTaxonomyGroup>().apply {
                (0 until parcel.readInt()).forEach { _ ->
                    add(PetTaxonomyGroup.CREATOR.createFromParcel(parcel))
                }
            }
            return PetModule(
                    recommendationQuery, askAboutLastDose, name, description, id, status, products, vaccines, vaccineProducts, taxonomyGroups
            )
        }

        override fun newArray(size: Int): Array<PetModule?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<PetModule> = PetModuleCreator()
    }
}
