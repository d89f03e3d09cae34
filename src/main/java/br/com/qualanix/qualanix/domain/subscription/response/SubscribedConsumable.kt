/*
 * SubscribedConsumable holds one subscribed consumable, with each field bound to a JSON key, and
 * lets it travel inside Android Parcels. writeToParcel writes every field in constructor order,
 * and the nested item writes itself inline. CREATOR.createFromParcel reads the fields back in that
 * exact sequence, so the two methods must change together. A field added, removed or reordered in
 * only one of them shifts every later read onto the wrong slot. The viewType is fixed, so list
 * code treats every instance with the count view type.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable

/**
 * The constructor parameter order is the same order that writeToParcel writes and createFromParcel
 * reads. Keep all three in step when adding a field.
 */
data class SubscribedConsumable(
        @Json.JsonField("address_id")
        val address_id: String,
        @Json.JsonField("consumable_id")
        val consumable_id: String,
        @Json.JsonField("consumable_quantity")
        val consumable_quantity: Int,
        @Json.JsonField("consumable_type")
        val consumable_type: String,
        @Json.JsonField("cycle")
        val cycle: Int,
        @Json.JsonField("datetime")
        val datetime: String,
        @Json.JsonField("display_datetime")
        val display_datetime: String,
        @Json.JsonField("formula_id")
        val formula_id: Int,
        @Json.JsonField("contract_id")
        val contractId: Int,
        @Json.JsonField("id")
        val id: String,
        @Json.JsonField("is_new")
        val is_new: Boolean,
        @Json.JsonField("item")
        val item: ItemResponse,
        @Json.JsonField("payment_id")
        val payment_id: String,
        @Json.JsonField("quantity")
        val quantity: Int,
        @Json.JsonField("recurrence_limit")
        val recurrence_limit: Int,
        @Json.JsonField("sku")
        val sku: String,
        @Json.JsonField("type")
        val type: String,
        @Json.JsonField("recurrence_regularity_window")
        val regularityWindow: String,
        @Json.JsonField("recurrence_frequency")
        val frequency: Int,
        @Json.JsonField("display_recurrence_frequency")
        val displayRecurrenceFrequency: String
): Parcelable, ViewTypeItem {

    /**
     * Every consumable is shown with the count view type.
     */
    override val viewType: Int
        get() = ViewTypeItem.count

    /**
     * Returns 0 because the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The sequence below is the wire format: strings and ints alternate exactly as
     * createFromParcel expects them. The three blank lines before the closing brace write nothing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(address_id)
            writeString(consumable_id)
            writeInt(consumable_quantity)
            writeString(consumable_type)
            writeInt(cycle)
            writeString(datetime)
            writeString(display_datetime)
            writeInt(formula_id)
            writeInt(contractId)
            writeString(id)
            // A Boolean is stored as an Int: true becomes 1 and false becomes 0. The reader uses
            // != 0, so any nonzero value reads back as true.
            writeInt(if (is_new) 1 else 0)
            // No presence flag precedes the item, unlike in SubscribedProductResponse. This works
            // only because item is non-null, and the reader calls ItemResponse.CREATOR at this
            // same position.
            item.writeToParcel(dest, flags)
            writeString(payment_id)
            writeInt(quantity)
            writeInt(recurrence_limit)
            writeString(sku)
            writeString(type)
            writeString(regularityWindow)
            writeInt(frequency)
            writeString(displayRecurrenceFrequency)


        }
    }

    companion object CREATOR : Parcelable.Creator<SubscribedConsumable> {
        /**
         * Arguments are evaluated left to right, so each read consumes the slot written for that
         * parameter. The !! assertions rely on every string having been written non-null, which
         * the non-null field types ensure.
         */
        override fun createFromParcel(parcel: Parcel): SubscribedConsumable {
            return SubscribedConsumable(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    ItemResponse.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!
            )
        }

        /**
         * Supplies a null-filled array of the requested size when a Parcel needs to hold several
         * instances.
         */
        override fun newArray(size: Int): Array<SubscribedConsumable?> {
            return arrayOfNulls(size)
        }
    }
}
