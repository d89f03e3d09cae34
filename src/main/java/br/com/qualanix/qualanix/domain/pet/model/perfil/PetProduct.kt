/*
 * Holds one recommended product: nullable display strings, a list of variants, a stock flag and a
 * selected variant, each tied to a JSON key by its JsonField annotation. It is Parcelable so it
 * can travel in an Android Parcel. writeToParcel and CREATOR.createFromParcel must handle the
 * fields in the same order and with the same layout. Nullable values that are not strings get an
 * int presence marker before their data. Variants are written and read by PetProductVariant's own
 * writeToParcel and CREATOR, so a change to that class's layout also changes this one.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class PetProduct(
        @field:JsonField("image") val image: String?,
        @field:JsonField("display_subscriber_price") val displaySubscriberPrice: String?,
        @field:JsonField("display_price") val displayPrice: String?,
        @field:JsonField("rating") val rating: String?,
        @field:JsonField("variants") val variants: List<PetProductVariant>?,
        @field:JsonField("in_stock") val inStock: Boolean?,
        @field:JsonField("selected_variant") val selectedVariant: PetProductVariant?,
        @field:JsonField("name") val name: String?,
        @field:JsonField("display_list_price") val displayListPrice: String?,
        @field:JsonField("short_name") val shortName: String?,
        @field:JsonField("sku") val sku: String?,
        @field:JsonField("slug") val slug: String?
) : Parcelable {

    /**
     * Returning 0 means the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(image)
            writeString(displaySubscriberPrice)
            writeString(displayPrice)
            writeString(rating)
            // Variants are laid out as a marker, then the size, then each variant's record. Two
            // variants give 1, 2 and two records; an empty list gives 1, 0 and reads back as an
            // empty list rather than null.
            if (variants == null) {
                writeInt(0)
            } else {
                writeInt(1)
                variants.let {
                    writeInt(it.size)
                    // Inside with(dest), this is the destination parcel, so each variant appends
                    // its record to the same parcel.
                    it.forEach { it.writeToParcel(this, flags) }
                }
            }
            // A Boolean? takes two ints: null becomes 0, true becomes 1, 1, and false becomes 1,
            // 0.
            if (inStock == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (inStock) 1 else 0)
            }
            // The selected variant is written as its own full record, so after reading it is a
            // separate object even if it equals an element of variants.
            if (selectedVariant == null) {
                writeInt(0)
            } else {
                writeInt(1)
                selectedVariant.writeToParcel(this, flags)
            }
            writeString(name)
            writeString(displayListPrice)
            writeString(shortName)
            writeString(sku)
            writeString(slug)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetProduct> = object : Parcelable.Creator<PetProduct> {
            // Kotlin evaluates arguments left to right, so each readString or readInt takes the
            // next value in the order writeToParcel wrote them.
            override fun createFromParcel(parcel: Parcel): PetProduct {
                return with(parcel) {
                    PetProduct(
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            if (readInt() == 0) {
                                // A zero marker means no list; otherwise the next int is the
                                // element count.
                                null
                            } else {
                                (0 until readInt()).map { PetProductVariant.CREATOR.createFromParcel(this) }
                            },
                            if (readInt() == 0) {
                                null
                            } else {
                                // The second int holds the boolean value: any nonzero value reads
                                // as true.
                                readInt() != 0
                            },
                            if (readInt() != 0) PetProductVariant.CREATOR.createFromParcel(
                                    this
                            ) else null,
                            readString(),
                            readString(),
                            readString(),
                            readString(),
                            readString()
                    )
                }
            }

            // Returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<PetProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
