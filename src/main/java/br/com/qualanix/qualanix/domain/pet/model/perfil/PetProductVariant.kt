/*
 * Describes one purchasable variant of a product: display strings, a stock flag, an optional
 * medical event, an optional period and an optional list of product notes. It is Parcelable, and
 * createFromParcel must read fields in exactly the order writeToParcel writes them. MedicalEvent,
 * Period and ProductNote are written and read through their own writeToParcel and CREATOR.
 * PetProduct embeds these records inside its own parcel, so changing this layout also changes the
 * layout of PetProduct parcels. A restored variant always starts with selected set to false.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class PetProductVariant(
        @field:JsonField("image") val image: String?,
        @field:JsonField("display_subscriber_price") val displaySubscriberPrice: String?,
        @field:JsonField("display_price") val displayPrice: String?,
        @field:JsonField("name") val name: String?,
        @field:JsonField("rating") val rating: String?,
        @field:JsonField("display_list_price") val displayListPrice: String?,
        @field:JsonField("short_name") val shortName: String?,
        @field:JsonField("sku") val sku: String?,
        @field:JsonField("in_stock") val inStock: Boolean?,
        @field:JsonField("slug") val slug: String?,
        @field:JsonField("medical_event") val medicalEvent: MedicalEvent? = null,
        @field:JsonField("period") val period: Period? = null,
        @field:JsonField("notes") val productNotes: List<ProductNote>?
) : Parcelable {

    // Not part of equals/hashCode/toString and not written to the parcel
    var selected: Boolean = false

    /**
     * Zero means no file descriptors or other special objects are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The eight string fields are written first, in constructor order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(displaySubscriberPrice)
        dest.writeString(displayPrice)
        dest.writeString(name)
        dest.writeString(rating)
        dest.writeString(displayListPrice)
        dest.writeString(shortName)
        dest.writeString(sku)
        // null is written as 0, true as 1, 1 and false as 1, 0, matching the two-int read in
        // createFromParcel.
        if (inStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inStock) 1 else 0)
        }
        // slug comes after inStock here because the constructor order puts it there, and the
        // reader follows that order.
        dest.writeString(slug)
        // A 1 marker is followed by the medical event's own record, and 0 means no record follows.
        if (medicalEvent == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            medicalEvent.writeToParcel(dest, flags)
        }
        // Period follows the same marker-then-record rule as medicalEvent.
        if (period == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            period.writeToParcel(dest, flags)
        }
        // Notes are written as a marker, then the size, then each note. Three notes give 1, 3 and
        // three records; an empty list gives 1, 0.
        if (productNotes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(productNotes.size)
            productNotes.forEach { it.writeToParcel(dest, flags) }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetProductVariant> =
            object : Parcelable.Creator<PetProductVariant> {
                // Every argument is read from the parcel, so the null defaults for medicalEvent
                // and period never apply here.
                override fun createFromParcel(parcel: Parcel): PetProductVariant {
                    return with(parcel) {
                        PetProductVariant(
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                readString(),
                                if (readInt() == 0) null else readInt() != 0,
                                readString(),
                                if (readInt() == 0) null else MedicalEvent.CREATOR.createFromParcel(
                                        this
                                ),
                                if (readInt() == 0) null else Period.CREATOR.createFromParcel(this),
                                if (readInt() == 0) null else (0 until readInt()).map {
                                    // The map index is ignored; each call consumes the next
                                    // ProductNote record from the parcel's current position.
                                    ProductNote.CREATOR.createFromParcel(
                                            this
                                    )
                                }
                        )
                    }
                }

                // Returns a new array of the given size filled with nulls.
                override fun newArray(size: Int): Array<PetProductVariant?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
