/*
 * Holds one product variant's data, filled by Gson from snake_case JSON keys, and makes it
 * Parcelable so it can travel through an Android Parcel. writeToParcel writes the fields in
 * constructor order, and the nested creator reads them back in that same order, so the two must
 * always change together. Nullable numbers and the boolean are written with an int presence flag
 * before the value. Strings use Parcel's own null handling.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedVariantResponse(
    @SerializedName("brand")
    val brand: String? = null,
    @SerializedName("display_list_price")
    val displayListPrice: String? = null,
    @SerializedName("display_price")
    val displayPrice: String? = null,
    @SerializedName("display_subscriber_price")
    val displaySubscriberPrice: String? = null,
    @SerializedName("image")
    val image: String? = null,
    @SerializedName("in_stock")
    val inStock: Boolean? = null,
    @SerializedName("information")
    val information: String? = null,
    @SerializedName("list_price")
    val listPrice: Double? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("price")
    val price: Double? = null,
    @SerializedName("rating")
    val rating: String? = null,
    @SerializedName("short_name")
    val shortName: String? = null,
    @SerializedName("sku")
    val sku: String? = null,
    @SerializedName("slug")
    val slug: String? = null,
    @SerializedName("subscriber_price")
    val subscriberPrice: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(displayListPrice)
        parcel.writeString(displayPrice)
        parcel.writeString(displaySubscriberPrice)
        parcel.writeString(image)
        // inStock takes two ints: a presence flag, then 0 or 1. For example, false writes 1 then
        // 0, and null writes only the single 0.
        if (inStock == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (inStock == false) 0 else 1)
        }
        parcel.writeString(information)
        // The double follows only when the flag is 1, so the reader must skip it when the flag is
        // 0, or every later field shifts out of place.
        if (listPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(listPrice)
        }
        parcel.writeString(name)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(rating)
        parcel.writeString(shortName)
        parcel.writeString(sku)
        parcel.writeString(slug)
        if (subscriberPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(subscriberPrice)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedVariantResponse> = SelectedVariantResponseCreator()
    }

    class SelectedVariantResponseCreator : Parcelable.Creator<SelectedVariantResponse> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): SelectedVariantResponse {
            // The arguments are positional and follow the write order. Each flagged read takes the
            // int first and reads the value only if the int is nonzero. For example, the ints 1
            // then 0 give inStock = false.
            return SelectedVariantResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() }
            )
        }

        /**
         * Supplies an all-null array of the requested size for Parcel's typed-array reads.
         */
        override fun newArray(size: Int): Array<SelectedVariantResponse?> {
            return arrayOfNulls(size)
        }
    }
}
