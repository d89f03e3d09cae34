/*
 * Holds one recommended product variant read from the JSON keys named by its JsonField
 * annotations, plus a mutable isSelectVariant flag that has no JSON key. It is Parcelable so
 * Android components can pass it between them. writeToParcel flattens the fields in constructor
 * order, and CREATOR reads them back by position in that same order, so adding or reordering a
 * field means changing both.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

/**
 * isSelectVariant has no default value, so every construction, including createFromParcel, must
 * pass it explicitly.
 */
data class VariantRecommendationResponse(
	@field:JsonField("brand")
	val brand: String? = null,
	@field:JsonField("display_list_price")
	val displayListPrice: String? = null,
	@field:JsonField("display_price")
	val displayPrice: String? = null,
	@field:JsonField("display_subscriber_price")
	val displaySubscriberPrice: String? = null,
	@field:JsonField("image")
	val image: String? = null,
	@field:JsonField("in_stock")
	val inStock: Boolean? = null,
	@field:JsonField("information")
	val information: String? = null,
	@field:JsonField("list_price")
	val listPrice: Double? = null,
	@field:JsonField("name")
	val name: String? = null,
	@field:JsonField("price")
	val price: Double? = null,
	@field:JsonField("rating")
	val rating: String? = null,
	@field:JsonField("short_name")
	val shortName: String? = null,
	@field:JsonField("sku")
	val sku: String? = null,
	@field:JsonField("slug")
	val slug: String? = null,
	@field:JsonField("subscriber_price")
	val subscriberPrice: Double? = null,
	var isSelectVariant: Boolean
) : Parcelable {

	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(brand)
			writeString(displayListPrice)
			writeString(displayPrice)
			writeString(displaySubscriberPrice)
			writeString(image)
			// A nullable Boolean takes a presence int and then a value int: inStock = false writes
			// 1 then 0, while null writes a single 0.
			if (inStock == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeInt(if (inStock) 1 else 0)
			}
			writeString(information)
			// A nullable Double is written as a presence int and then the double only when it is
			// present, so null writes just 0 and no double follows.
			if (listPrice == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(listPrice)
			}
			writeString(name)
			if (price == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(price)
			}
			writeString(rating)
			writeString(shortName)
			writeString(sku)
			writeString(slug)
			if (subscriberPrice == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(subscriberPrice)
			}
			// The flag is written last and has no presence marker because it cannot be null.
			writeInt(if (isSelectVariant) 1 else 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VariantRecommendationResponse> = object : Parcelable.Creator<VariantRecommendationResponse> {
			// Arguments are positional and must match the write order exactly; each nullable
			// field's marker is read before its value, and any nonzero int reads as true.
			override fun createFromParcel(parcel: Parcel) = VariantRecommendationResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readInt() != 0
			)

			// newArray returns an array of nulls that the caller fills.
			override fun newArray(size: Int): Array<VariantRecommendationResponse?> = arrayOfNulls(size)
		}
	}
}
