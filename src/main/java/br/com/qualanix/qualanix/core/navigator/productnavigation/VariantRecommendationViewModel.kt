/*
 * Carries one recommended product variant between Android components as a Parcelable. Instances
 * are assembled through the nested builder, whose fields start null (available starts false) until
 * set, and whose build passes them all to the constructor. writeToParcel and the creator's
 * createFromParcel must keep the same field order, since a parcel is read back purely by position.
 * Nullable numbers are written as a 0/1 presence int followed by the value only when it is
 * present. CREATOR exposes the creator under the name the Parcelable mechanism looks up.
 */
package br.com.qualanix.qualanix.core.navigator.productnavigation

import android.os.Parcel
import android.os.Parcelable

class VariantRecommendationViewModel(
    val variantId: String?,
    val variantName: String?,
    val imageUrl: String?,
    val rating: Float?,
    val brand: String?,
    val color: String?,
    val weight: String?,
    val sku: String?,
    val available: Boolean,
    val unit: String?,
    val variantLink: String?,
    val price: Double?,
    val originalPrice: Double?,
    val description: String?
) : Parcelable {

    /**
     * Each setter returns the builder so calls chain. build can be called more than once, and each
     * call creates a new instance from the values set so far.
     */
    class VariantRecommendationViewModelBuilder {
        private var variantId: String? = null
        private var variantName: String? = null
        private var imageUrl: String? = null
        private var rating: Float? = null
        private var brand: String? = null
        private var color: String? = null
        private var weight: String? = null
        private var sku: String? = null
        private var available: Boolean = false
        private var unit: String? = null
        private var variantLink: String? = null
        private var price: Double? = null
        private var originalPrice: Double? = null
        private var description: String? = null

        fun setVariantLink(variantLink: String?): VariantRecommendationViewModelBuilder {
            this.variantLink = variantLink
            return this
        }

        /**
         * The arguments are positional and many share the type String?, so this order must match
         * the constructor's parameters exactly.
         */
        fun build(): VariantRecommendationViewModel =
            VariantRecommendationViewModel(
                variantId, variantName, imageUrl, rating, brand, color, weight,
                sku, available, unit, variantLink, price, originalPrice, description
            )

        fun setWeight(weight: String?): VariantRecommendationViewModelBuilder {
            this.weight = weight
            return this
        }

        fun setColor(color: String?): VariantRecommendationViewModelBuilder {
            this.color = color
            return this
        }

        fun setBrand(brand: String?): VariantRecommendationViewModelBuilder {
            this.brand = brand
            return this
        }

        fun setUnit(unit: String?): VariantRecommendationViewModelBuilder {
            this.unit = unit
            return this
        }

        fun setAvailable(available: Boolean): VariantRecommendationViewModelBuilder {
            this.available = available
            return this
        }

        fun setVariantName(variantName: String?): VariantRecommendationViewModelBuilder {
            this.variantName = variantName
            return this
        }

        fun setPrice(price: Double?): VariantRecommendationViewModelBuilder {
            this.price = price
            return this
        }

        fun setRating(rating: Float?): VariantRecommendationViewModelBuilder {
            this.rating = rating
            return this
        }

        fun setImageUrl(imageUrl: String?): VariantRecommendationViewModelBuilder {
            this.imageUrl = imageUrl
            return this
        }

        fun setVariantId(variantId: String?): VariantRecommendationViewModelBuilder {
            this.variantId = variantId
            return this
        }

        fun setSku(sku: String?): VariantRecommendationViewModelBuilder {
            this.sku = sku
            return this
        }

        fun setOriginalPrice(originalPrice: Double?): VariantRecommendationViewModelBuilder {
            this.originalPrice = originalPrice
            return this
        }

        fun setDescription(description: String?): VariantRecommendationViewModelBuilder {
            this.description = description
            return this
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel layout; createFromParcel reads fields back in exactly
     * this sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(variantId)
        dest.writeString(variantName)
        dest.writeString(imageUrl)
        // rating is nullable, so an int flag comes first: 0 means null and no float follows, 1
        // means a float follows.
        if (rating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(rating)
        }
        dest.writeString(brand)
        dest.writeString(color)
        dest.writeString(weight)
        dest.writeString(sku)
        // The Boolean is written as 1 or 0, and the reader treats any nonzero int as true.
        dest.writeInt(if (available) 1 else 0)
        dest.writeString(unit)
        dest.writeString(variantLink)
        // Same flag pattern as rating: price 9.5 writes 1 then 9.5, while a null price writes only
        // 0.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        // originalPrice follows the same flag-then-value rule, after price.
        if (originalPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(originalPrice)
        }
        dest.writeString(description)
    }

    class VariantRecommendationViewModelCreator :
        Parcelable.Creator<VariantRecommendationViewModel> {
        /**
         * Kotlin evaluates the arguments left to right, which keeps the reads in write order. Each
         * flag is read before its number, so flag 0 for rating yields null and the next read is
         * brand's string.
         */
        override fun createFromParcel(parcel: Parcel): VariantRecommendationViewModel =
            VariantRecommendationViewModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString()
            )

        /**
         * Returns an array of nulls of the requested size, for the Parcel framework to fill.
         */
        override fun newArray(size: Int): Array<VariantRecommendationViewModel?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VariantRecommendationViewModel> =
            VariantRecommendationViewModelCreator()
    }
}
