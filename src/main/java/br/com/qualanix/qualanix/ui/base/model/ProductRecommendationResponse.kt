/*
 * Holds a recommendation's variant list and chosen variant, annotated with JSON keys, and turns
 * both into an Android Parcel and back. writeToParcel and CREATOR.createFromParcel must walk the
 * same sequence. The list comes first as a 1/0 presence flag, its size and each variant's fields.
 * A 1/0 flag and the chosen variant's fields follow.
 */
package br.com.qualanix.qualanix.ui.base.model

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

class ProductRecommendationResponse(
    @field:JsonField("variants") val variants: List<VariantRecommendationResponse>?,
    @field:JsonField("selected_variant") val selectedVariant: VariantRecommendationResponse?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A list of two variants writes 1, 2, then both variants' fields in order; a null list
        // writes only 0.
        variants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                // Variants are written without a class name, so the reader must call
                // VariantRecommendationResponse.CREATOR directly, in this same order.
                it.writeToParcel(parcel, flags)
            }
        } ?: parcel.writeInt(0)

        selectedVariant?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecommendationResponse> =
            object : Parcelable.Creator<ProductRecommendationResponse> {
                override fun createFromParcel(parcel: Parcel): ProductRecommendationResponse {
                    return ProductRecommendationResponse(
                        variants = parcel.readInt().takeIf { it != 0 }?.let {
                            // The presence flag is followed by the list size
                            val size = parcel.readInt()
                            // The list is presized to the written count; a list written as 1, 0
                            // comes back as an empty list, not null.
                            ArrayList<VariantRecommendationResponse>(size).apply {
                                repeat(size) {
                                    add(
                                        VariantRecommendationResponse.CREATOR.createFromParcel(
                                            parcel
                                        )
                                    )
                                }
                            }
                        },
                        selectedVariant = parcel.readInt().takeIf { it != 0 }?.let {
                            VariantRecommendationResponse.CREATOR.createFromParcel(
                                parcel
                            )
                        }
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ProductRecommendationResponse?>(size)
            }
    }
}
