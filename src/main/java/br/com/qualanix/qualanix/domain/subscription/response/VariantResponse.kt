/*
 * Holds one product variant read from the JSON keys named by its JsonField annotations and makes
 * it Parcelable so Android components can pass it between them. writeToParcel writes the fields in
 * constructor order, and CREATOR reads them back by position in that same order, so the two must
 * change together. inStock and displayAsDiscontinued are non-null Booleans, while the prices are
 * nullable and carry presence markers.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import json.JsonField

class VariantResponse(
	@field:JsonField("display_price")
	val displayPrice: String? = null,
	@field:JsonField("display_subscriber_price")
	val displaySubscriberPrice: String? = null,
	@field:JsonField("full_name")
	val fullName: String? = null,
	@field:JsonField("in_stock")
	val inStock: Boolean,
	@field:JsonField("hd_image_url")
	val hdImageUrl: String? = null,
	@field:JsonField("price")
	val price: Double? = null,
	@field:JsonField("product_image_url")
	val productImageUrl: String? = null,
	@field:JsonField("sku")
	val sku: String? = null,
	@field:JsonField("subscriber_price")
	val subscriberPrice: Double? = null,
	@field:JsonField("display_subscriber_discount_percentage")
	val displaySubscriberDiscountPercentage: String? = null,
	@field:JsonField("slug")
	val slug: String? = null,
	@field:JsonField("brand")
	val brand: String? = null,
	@field:JsonField("category")
	val category: String? = null,
	@field:JsonField("display_as_discontinued")
	val displayAsDiscontinued: Boolean
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		with(dest) {
			writeString(displayPrice)
			writeString(displaySubscriberPrice)
			writeString(fullName)
			// A non-null Boolean takes one int, 1 for true and 0 for false, with no presence
			// marker.
			writeInt(if (inStock) 1 else 0)
			writeString(hdImageUrl)
			// A null price writes only 0; otherwise 1 is followed by the double, so 19.9 writes 1
			// and then 19.9.
			if (price == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(price)
			}
			writeString(productImageUrl)
			writeString(sku)
			if (subscriberPrice == null) {
				writeInt(0)
			} else {
				writeInt(1)
				writeDouble(subscriberPrice)
			}
			writeString(displaySubscriberDiscountPercentage)
			writeString(slug)
			writeString(brand)
			writeString(category)
			writeInt(if (displayAsDiscontinued) 1 else 0)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<VariantResponse> = object : Parcelable.Creator<VariantResponse> {
			// Reads mirror the writes; a Double is read only after a nonzero marker, because
			// reading it regardless would shift every later field.
			override fun createFromParcel(parcel: Parcel) = VariantResponse(
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0,
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readDouble(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readInt() != 0
			)

			override fun newArray(size: Int): Array<VariantResponse?> = arrayOfNulls(size)
		}
	}
}
