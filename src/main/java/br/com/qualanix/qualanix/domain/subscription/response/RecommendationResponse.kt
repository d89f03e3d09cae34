/*
 * Holds one recommended product decoded from JSON fields and lets it be passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * CREATOR.createFromParcel reads them back in exactly that order, so any field added, removed or
 * reordered must be changed in both places. Strings go straight to the parcel because Parcel
 * strings can be null. The nested selected variant and each list variant are written inline by
 * their own writeToParcel and rebuilt by their own CREATOR.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

data class RecommendationResponse(@field:JsonField("brand") val brand: String? = null,
                                  @field:JsonField("display_list_price") val displayListPrice: String? = null,
                                  @field:JsonField("display_price") val displayPrice: String? = null,
                                  @field:JsonField("display_subscriber_price") val displaySubscriberPrice: String? = null,
                                  @field:JsonField("image") val image: String? = null,
                                  @field:JsonField("in_stock") val inStock: Boolean? = null,
                                  @field:JsonField("information") val information: String? = null,
                                  @field:JsonField("list_price") val listPrice: Double? = null,
                                  @field:JsonField("name") val name: String? = null,
                                  @field:JsonField("price") val price: Double? = null,
                                  @field:JsonField("rating") val rating: String? = null,
                                  @field:JsonField("selected_variant") val selectedVariant: SelectedVariantResponse? = null,
                                  @field:JsonField("short_name") val shortName: String? = null,
                                  @field:JsonField("sku") val sku: String? = null,
                                  @field:JsonField("slug") val slug: String? = null,
                                  @field:JsonField("subscriber_price") val subscriberPrice: Double? = null,
                                  @field:JsonField("variants") val variants: List<VariantRecommendationResponse>? = null) : Parcelable {

    // Nullable non-string values are preceded by a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(brand)
        dest.writeString(displayListPrice)
        dest.writeString(displayPrice)
        dest.writeString(displaySubscriberPrice)
        dest.writeString(image)
        if (inStock == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (inStock) 1 else 0)
        }
        dest.writeString(information)
        if (listPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(listPrice)
        }
        dest.writeString(name)
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        dest.writeString(rating)
        if (selectedVariant == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline with no class name or length, so its CREATOR
            // must read exactly the values its writeToParcel wrote, or every later field is
            // misread.
            selectedVariant.writeToParcel(dest, flags)
        }
        dest.writeString(shortName)
        dest.writeString(sku)
        dest.writeString(slug)
        if (subscriberPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(subscriberPrice)
        }
        if (variants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the elements so the reader knows how many to read. For two
            // variants the parcel holds 1, 2 and then each variant's values. An empty list writes
            // 1 then 0 and comes back as an empty list, not null.
            dest.writeInt(variants.size)
            for (variant in variants) {
                variant.writeToParcel(dest, flags)
            }
        }
    }

    // Returning 0 means the parcel carries no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the creator through the static CREATOR field, and naming the companion object
    // CREATOR supplies that field.
    companion object CREATOR : Parcelable.Creator<RecommendationResponse> {
        override fun createFromParcel(parcel: Parcel): RecommendationResponse {
            val brand = parcel.readString()
            val displayListPrice = parcel.readString()
            val displayPrice = parcel.readString()
            val displaySubscriberPrice = parcel.readString()
            val image = parcel.readString()
            // The second readInt runs only when the flag is non-zero, which matches the writer's
            // conditional write. Any non-zero value becomes true.
            val inStock = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val information = parcel.readString()
            val listPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val name = parcel.readString()
            val price = if (parcel.readInt() == 0) null else parcel.readDouble()
            val rating = parcel.readString()
            // The nested CREATOR is called directly because the writer wrote no class name that
            // readParcelable could use.
            val selectedVariant = if (parcel.readInt() == 0) null else SelectedVariantResponse.CREATOR.createFromParcel(parcel)
            val shortName = parcel.readString()
            val sku = parcel.readString()
            val slug = parcel.readString()
            val subscriberPrice = if (parcel.readInt() == 0) null else parcel.readDouble()
            val variants = if (parcel.readInt() == 0) {
                null
            } else {
                // This count sets the list's capacity and the number of elements read. A wrong
                // count would leave the list and every later read out of step.
                val size = parcel.readInt()
                val list = ArrayList<VariantRecommendationResponse>(size)
                repeat(size) {
                    list.add(VariantRecommendationResponse.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return RecommendationResponse(brand, displayListPrice, displayPrice, displaySubscriberPrice, image,
                inStock, information, listPrice, name, price, rating, selectedVariant, shortName, sku, slug,
                subscriberPrice, variants)
        }

        /**
         * Android uses this to allocate arrays of this type, and each slot starts as null.
         */
        override fun newArray(size: Int): Array<RecommendationResponse?> {
            return arrayOfNulls(size)
        }
    }
}
