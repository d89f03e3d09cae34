/*
 * Holds one product variant's identity, display text, stock state, formatted and numeric prices
 * and brand, annotated with JSON keys, and is both Parcelable and Serializable. writeToParcel and
 * createFromParcel share one fixed fourteen-value order. ProductRecommendationResponse writes and
 * reads these values inline through it.
 */
package br.com.qualanix.qualanix.ui.base.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class VariantRecommendationResponse(
    @field:JsonField("sku") val sku: String,
    @field:JsonField("name") val name: String,
    @field:JsonField("short_name") val shortName: String?,
    @field:JsonField("rating") val rating: Float?,
    @field:JsonField("display_subscriber_price") val displaySubscriberPrice: String?,
    @field:JsonField("display_price") val displayPrice: String?,
    @field:JsonField("display_list_price") val displayListPrice: String?,
    @field:JsonField("slug") val slug: String?,
    @field:JsonField("in_stock") val inStock: Boolean,
    @field:JsonField("image") val image: String?,
    @field:JsonField("variant") val variant: String,
    @field:JsonField("price") val price: Double,
    @field:JsonField("subscriber_price") val subscriberPrice: Double,
    @field:JsonField("brand") val brand: String?
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(shortName)
        // The nullable float rating is written as a 1/0 flag, followed by the value only when
        // present; for example, 4.0 writes 1, 4.0 and null writes 0.
        rating?.let {
            parcel.writeInt(1)
            parcel.writeFloat(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(displaySubscriberPrice)
        parcel.writeString(displayPrice)
        parcel.writeString(displayListPrice)
        parcel.writeString(slug)
        // The boolean goes into the parcel as an int, 1 for in stock and 0 otherwise; the reader
        // treats any nonzero int as true.
        parcel.writeInt(if (inStock) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(variant)
        // price and subscriberPrice are non-null doubles and are always written, with no presence
        // flag.
        parcel.writeDouble(price)
        parcel.writeDouble(subscriberPrice)
        parcel.writeString(brand)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantRecommendationResponse> =
            object : Parcelable.Creator<VariantRecommendationResponse> {
                override fun createFromParcel(parcel: Parcel): VariantRecommendationResponse {
                    // sku, name and variant are non-null, so !! makes a null string at those
                    // positions throw instead of building the object.
                    return VariantRecommendationResponse(
                        sku = parcel.readString()!!,
                        name = parcel.readString()!!,
                        shortName = parcel.readString(),
                        rating = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                        displaySubscriberPrice = parcel.readString(),
                        displayPrice = parcel.readString(),
                        displayListPrice = parcel.readString(),
                        slug = parcel.readString(),
                        inStock = parcel.readInt() != 0,
                        image = parcel.readString(),
                        variant = parcel.readString()!!,
                        price = parcel.readDouble(),
                        subscriberPrice = parcel.readDouble(),
                        brand = parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<VariantRecommendationResponse?>(size)
            }
    }
}
