/*
 * Carries a product recommendation's variant list and selected variant as view-layer objects,
 * built step by step through Builder and passed through an Android Parcel. Unlike the response
 * type, each variant goes through writeParcelable, which records its class name. createFromParcel
 * therefore reads them back with readParcelable, using this class's loader.
 */
package br.com.qualanix.qualanix.ui.base.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.core.navigator.productnavigation.VariantRecommendationViewModel

class ProductRecommendationViewModel(
    val variants: List<VariantRecommendationViewModel>?,
    val selectedVariant: VariantRecommendationViewModel?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The layout is a 1/0 presence flag, then the size and each variant; a null list writes
        // just 0.
        variants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach {
                parcel.writeParcelable(it, flags)
            }
        } ?: parcel.writeInt(0)

        // No separate flag is needed here, since writeParcelable itself marks a null value and
        // readParcelable returns null for it.
        parcel.writeParcelable(selectedVariant, flags)
    }

    /**
     * Both fields start null and build passes them unchanged, so an unset field yields a null
     * property; each setter returns the same builder for chaining.
     */
    class Builder {
        private var variants: List<VariantRecommendationViewModel>? = null
        private var selectedVariant: VariantRecommendationViewModel? = null

    fun setVariants(variants: List<VariantRecommendationViewModel>?): Builder {
        this.variants = variants
        return this
    }
    fun setSelectedVariant(selectedVariant: VariantRecommendationViewModel?): Builder {
        this.selectedVariant = selectedVariant
        return this
    }

        fun build(): ProductRecommendationViewModel {
            return ProductRecommendationViewModel(
            variants,
            selectedVariant
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductRecommendationViewModel> =
            object : Parcelable.Creator<ProductRecommendationViewModel> {
                override fun createFromParcel(parcel: Parcel): ProductRecommendationViewModel {
                    return ProductRecommendationViewModel(
                        variants = parcel.readInt().takeIf { it != 0 }?.let {
                            // The presence flag is followed by the list size
                            val size = parcel.readInt()
                            ArrayList<VariantRecommendationViewModel>(size).apply {
                                repeat(size) {
                                    // The !! makes a null entry read back from the parcel throw
                                    // instead of entering the list.
                                    add(parcel.readParcelable<VariantRecommendationViewModel>(ProductRecommendationViewModel::class.java.classLoader)!!)
                                }
                            }
                        },
                        selectedVariant = parcel.readParcelable(ProductRecommendationViewModel::class.java.classLoader)
                    )
                }

                override fun newArray(size: Int) = arrayOfNulls<ProductRecommendationViewModel?>(size)
            }
    }
}
