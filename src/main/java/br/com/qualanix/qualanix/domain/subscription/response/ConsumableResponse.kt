/*
 * Holds one consumable entry, each property tagged with its JSON key, and flattens it into an
 * Android Parcel so it can be passed between components. writeToParcel and
 * CREATOR.createFromParcel must walk the fields in exactly the same order, ending with the nested
 * item, so a new field has to be added at the same position in both.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

/**
 * Only item is required; every other property defaults to null.
 */
data class ConsumableResponse(
    @JsonField("consumable_id") val consumable_id: String? = null,
    @JsonField("consumable_quantity") val consumable_quantity: Int? = null,
    @JsonField("consumable_type") val consumable_type: String? = null,
    @JsonField("cycle") val cycle: Int? = null,
    @JsonField("datetime") val datetime: String? = null,
    @JsonField("formula_id") val formulaId: Int? = null,
    @JsonField("contract_id") val contractId: Int? = null,
    @JsonField("id") val eventId: String? = null,
    @JsonField("item") val item: ItemResponse,
) : Parcelable, ViewTypeItem {

    /**
     * Every instance reports the same view type, ViewTypeItem.count, whatever its data.
     */
    override val viewType: Int
        get() = ViewTypeItem.count

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(consumable_id)
        // Nullable ints are written as a presence flag followed by the value
        if (consumable_quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(consumable_quantity)
        }
        parcel.writeString(consumable_type)
        // Same flag scheme as above: cycle = 3 writes 1 then 3, while null writes just 0, so the
        // reader consumes one or two ints.
        if (cycle == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(cycle)
        }
        parcel.writeString(datetime)
        if (formulaId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(formulaId)
        }
        if (contractId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(contractId)
        }
        parcel.writeString(eventId)
        // Item gets no flag since it is non-null; its own writer appends its fields last.
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsumableResponse> {
        override fun createFromParcel(parcel: Parcel): ConsumableResponse {
            // Named arguments are evaluated in the order written, which keeps these reads aligned
            // with the writes in writeToParcel.
            return ConsumableResponse(
                consumable_id = parcel.readString(),
                consumable_quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                consumable_type = parcel.readString(),
                cycle = if (parcel.readInt() == 0) null else parcel.readInt(),
                datetime = parcel.readString(),
                formulaId = if (parcel.readInt() == 0) null else parcel.readInt(),
                contractId = if (parcel.readInt() == 0) null else parcel.readInt(),
                eventId = parcel.readString(),
                item = ItemResponse.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int) = arrayOfNulls<ConsumableResponse>(size)
    }
}
