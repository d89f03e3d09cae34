/*
 * Wraps the product list found under the JSON key "recommendations" and makes it Parcelable. In
 * the parcel, a count is followed by one full PetProduct record per element. Because the list is
 * non-nullable, no presence marker is written.
 */
package br.com.qualanix.qualanix.domain.pet.model.perfil

import Json.JsonField
import android.os.Parcel
import android.os.Parcelable

data class PetRecommendationQueryResponse(
        @field:JsonField("recommendations")
        val recommendations: List<PetProduct>
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the size is written, with no presence marker, because recommendations can never be
        // null.
        dest.writeInt(recommendations.size)
        recommendations.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetRecommendationQueryResponse> =
            object : Parcelable.Creator<PetRecommendationQueryResponse> {
                override fun createFromParcel(parcel: Parcel): PetRecommendationQueryResponse {
                    return with(parcel) {
                        PetRecommendationQueryResponse(
                                (0 until readInt()).map {
                                    // Each iteration reads one product from the parcel's current
                                    // position; a count of 0 yields an empty list.
                                    PetProduct.CREATOR.createFromParcel(
                                            this
                                    )
                                }
                        )
                    }
                }

                // Returns an array of the given size with every slot null.
                override fun newArray(size: Int): Array<PetRecommendationQueryResponse?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
