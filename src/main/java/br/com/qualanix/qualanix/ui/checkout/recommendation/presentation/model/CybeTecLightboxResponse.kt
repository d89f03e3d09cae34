/*
 * Holds the product recommendations read from the JSON "recommendations" field and makes them
 * Parcelable by hand. writeToParcel writes the list size, then each item in order. The creator
 * reads the size back and rebuilds that many items through ProductRecommendationResponse.CREATOR,
 * so both sides must keep the same order.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model

import Json.JsonField
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.ProductRecommendationResponse

class CybeTecLightboxResponse(
    @field:JsonField("recommendations")
    val recommendationProductResponseCybeTec:  List<ProductRecommendationResponse>
) : android.os.Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: android.os.Parcel, flags: Int) = with(dest) {
        writeInt(recommendationProductResponseCybeTec.size)
        recommendationProductResponseCybeTec.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecLightboxResponse> = CybeTecLightboxResponseCreator()
    }

    class CybeTecLightboxResponseCreator: Parcelable.Creator<CybeTecLightboxResponse> {
        override fun createFromParcel(source: android.os.Parcel?): CybeTecLightboxResponse {
            // A null parcel fails here with a NullPointerException.
            with(source!!) {
                val listSize = readInt()
                // Sizing the list with the stored count avoids regrowth, and a count of zero
                // yields an empty list.
                val recommendationProductResponseCybeTec = ArrayList<ProductRecommendationResponse>(listSize)
                for (i in 0 until listSize) {
                    recommendationProductResponseCybeTec += ProductRecommendationResponse.CREATOR.createFromParcel(source)
                }
                return CybeTecLightboxResponse(recommendationProductResponseCybeTec)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<CybeTecLightboxResponse>(size)
    }
}
