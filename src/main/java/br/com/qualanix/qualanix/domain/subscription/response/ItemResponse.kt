/*
 * Carries one subscription item's display and numeric price totals, quantity, quantityLimit,
 * variant and address id, and tags each property with a snake_case key through Json.JsonField. As
 * a Parcelable, writeToParcel emits the fields in constructor order and CREATOR.createFromParcel
 * reads them back in exactly that order, so the two sequences must change together.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable

data class ItemResponse(
        @field:Json.JsonField("display_total_discount")
        val displayTotalDiscount: String,
        @field:Json.JsonField("display_total_discounted_price")
        val displayTotalDiscountedPrice: String,
        @field:Json.JsonField("display_total_price")
        val displayTotalPrice: String,
        @field:Json.JsonField("quantity")
        val quantity: Int,
        @field:Json.JsonField("quantity_limit")
        val quantityLimit: Int,
        @field:Json.JsonField("total_discount")
        val totalDiscount: Double,
        @field:Json.JsonField("total_discounted_price")
        val totalDiscountedPrice: Double,
        @field:Json.JsonField("total_price")
        val totalPrice: Double,
        @field:Json.JsonField("variant")
        val variant: VariantResponse,
        @field:Json.JsonField("address_id")
        val addressId: Int
): Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemResponse> = object: Parcelable.Creator<ItemResponse> {
            override fun createFromParcel(parcel: Parcel): ItemResponse {
                // Reads by position: three strings, two ints, three doubles, the variant, then
                // addressId, mirroring writeToParcel; a reordered or retyped field on one side
                // shifts every later read.
                return ItemResponse(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    VariantResponse.CREATOR.createFromParcel(parcel),
                    parcel.readInt())
            }

            override fun newArray(size: Int): Array<ItemResponse?> {
                return arrayOfNulls(size)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayTotalDiscount)
        dest.writeString(displayTotalDiscountedPrice)
        dest.writeString(displayTotalPrice)
        dest.writeInt(quantity)
        dest.writeInt(quantityLimit)
        dest.writeDouble(totalDiscount)
        dest.writeDouble(totalDiscountedPrice)
        dest.writeDouble(totalPrice)
        // The variant's fields are written straight into this parcel between totalPrice and
        // addressId, where createFromParcel reads them back through VariantResponse.CREATOR.
        variant.writeToParcel(dest, flags)
        dest.writeInt(addressId)
    }

}
