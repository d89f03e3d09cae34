/*
 * Holds one recommended product's identifiers, display text, image, rating and formatted prices,
 * annotated with JSON keys, and is both Parcelable and Serializable. writeToParcel and
 * createFromParcel share a fixed field order. The strings go through writeString, which handles
 * null itself, while the optional rating needs its own flag.
 */
package br.com.qualanix.qualanix.ui.base.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

class RecommendationsResponse(
    @field:JsonField("sku") val sku: String?,
    @field:JsonField("name") val name: String?,
    @field:JsonField("short_name") val shortName: String?,
    @field:JsonField("image") val image: String?,
    @field:JsonField("rating") val rating: Double?,
    @field:JsonField("display_subscriber_price") val displaySubscriberPrice: String?,
    @field:JsonField("display_price") val displayPrice: String?,
    @field:JsonField("slug") val slug: String?
) : Parcelable, Serializable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(name)
        parcel.writeString(shortName)
        parcel.writeString(image)
        // A rating of 4.5 writes 1 then 4.5; a missing rating writes only 0, so no double follows.
        rating?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(displaySubscriberPrice)
        parcel.writeString(displayPrice)
        parcel.writeString(slug)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationsResponse> =
            object : Parcelable.Creator<RecommendationsResponse> {
                override fun createFromParcel(parcel: Parcel): RecommendationsResponse {
                    // Fields are read in write order, and the rating flag decides whether a double
                    // is read, so a mismatched flag would shift every later string.
                    return RecommendationsResponse(
                        sku = parcel.readString(),
                        name = parcel.readString(),
                        shortName = parcel.readString(),
                        image = parcel.readString(),
                        rating = parcel.readInt().takeIf { it != 0 }?.let { parcel.readDouble() },
                        displaySubscriberPrice = parcel.readString(),
                        displayPrice = parcel.readString(),
                        slug = parcel.readString()
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<RecommendationsResponse?>(size)
            }
    }
}
