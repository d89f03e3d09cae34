/*
 * Carries five display values (image, quantity, promotional flag, price text and name) and moves
 * them between Android components as a Parcelable. ManifestViewModelBuilder collects the same five
 * values through chained setters, and build() hands them to the constructor. The parcel holds no
 * field names, so writeToParcel and createFromParcel must keep the same field order.
 */
package br.com.qualanix.qualanix.ui.orders.detail.presentation.model

import android.os.Parcel
import android.os.Parcelable

data class OrderDetailManifestViewModel(
    val image: String?,
    val quantity: Int,
    val promotionalItem: Boolean,
    val displayPrice: String?,
    val name: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeInt(quantity)
        // Parcel gets the Boolean as an Int: true is written as 1 and false as 0, and
        // createFromParcel maps any non-zero Int back to true.
        parcel.writeInt(if (promotionalItem) 1 else 0)
        parcel.writeString(displayPrice)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields left unset keep their defaults, so build() on a fresh builder yields null strings,
     * quantity 0 and promotionalItem false.
     */
    class ManifestViewModelBuilder {
        private var image: String? = null
        private var quantity: Int = 0
        private var promotionalItem: Boolean = false
        private var displayPrice: String? = null
        private var name: String? = null

        fun setImage(image: String?): ManifestViewModelBuilder {
            this.image = image
            return this
        }

        fun setQuantity(quantity: Int): ManifestViewModelBuilder {
            this.quantity = quantity
            return this
        }

        fun setPromotionalItem(promotionalItem: Boolean): ManifestViewModelBuilder {
            this.promotionalItem = promotionalItem
            return this
        }

        fun setDisplayPrice(displayPrice: String?): ManifestViewModelBuilder {
            this.displayPrice = displayPrice
            return this
        }

        fun setName(name: String?): ManifestViewModelBuilder {
            this.name = name
            return this
        }

        fun build(): OrderDetailManifestViewModel {
            return OrderDetailManifestViewModel(
                image,
                quantity,
                promotionalItem,
                displayPrice,
                name
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailManifestViewModel> {
        override fun createFromParcel(parcel: Parcel): OrderDetailManifestViewModel {
            // Reads mirror writeToParcel in order: string, int, int-as-boolean, string, string.
            // Reordering either side shifts every later value.
            return OrderDetailManifestViewModel(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderDetailManifestViewModel?> {
            return arrayOfNulls(size)
        }
    }
}
