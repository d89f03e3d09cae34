/*
 * Carries a nullable list of product recommendations between screens as a Parcelable. It can be
 * built with the builder. writeToParcel writes a presence flag, then the size and the items. The
 * creator reads them back in that order, so a null list stays null rather than becoming empty.
 */
package br.com.qualanix.qualanix.ui.checkout.recommendation.presentation.model

import android.os.Parcel
import android.os.Parcelable
import br.com.qualanix.qualanix.ui.base.model.ProductRecommendationViewModel

class CybeTecLightboxViewModel constructor(
    val products:  List<ProductRecommendationViewModel>?
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // A null list writes only 0. For example, a two-item list writes 1, then 2, then both
        // items.
        if (products == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(products.size)
            products.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    class CybeTecLightboxViewModelCreator: Parcelable.Creator<CybeTecLightboxViewModel> {
        override fun createFromParcel(source: Parcel?) = with(source!!) {

            // The first int is the presence flag: 0 rebuilds a null list, and any other value is
            // followed by a size and that many items.
            return@with if (readInt() == 0) {
                CybeTecLightboxViewModel(null)
            } else {
                val listSize = readInt()
                val products = ArrayList<ProductRecommendationViewModel>(listSize)
                for (i in 0 until listSize) {
                    products += ProductRecommendationViewModel.CREATOR.createFromParcel(this)
                }
                CybeTecLightboxViewModel(products)
            }
        }

        override fun newArray(size: Int) = arrayOfNulls<CybeTecLightboxViewModel>(size)
    }

    /**
     * Defaults to a null product list when setProducts is never called.
     */
    class CybeTecLightboxViewModelBuilder {

        private var products:  List<ProductRecommendationViewModel>? = null

        fun setProducts(products:  List<ProductRecommendationViewModel>?) = apply { this.products = products }

        fun build() = CybeTecLightboxViewModel(products)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CybeTecLightboxViewModel> = CybeTecLightboxViewModelCreator()
    }

}
