/*
 * Mirrors the recommendation response as a view-layer object with every field nullable, built
 * field by field through Builder and passed through an Android Parcel. writeToParcel and
 * createFromParcel walk the same order: four strings, a flagged rating, then three strings.
 */
package br.com.qualanix.qualanix.ui.base.model

import android.os.Parcel
import android.os.Parcelable

class RecommendationsViewModel(
    val sku: String?,
    val name: String?,
    val shortName: String?,
    val image: String?,
    val rating: Double?,
    val displaySubscriberPrice: String?,
    val displayPrice: String?,
    val slug: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // run makes dest the receiver, so each write below goes to the parcel.
        dest.run {
            writeString(sku)
            writeString(name)
            writeString(shortName)
            writeString(image)
            // The optional double is written as a flag of 1 followed by the value, or as 0 alone
            // when rating is null; for example, 3.0 writes 1, 3.0.
            rating?.let {
                writeInt(1)
                writeDouble(it)
            } ?: writeInt(0)
            writeString(displaySubscriberPrice)
            writeString(displayPrice)
            writeString(slug)
        }
    }

     /**
      * Every field starts null and build hands them to the constructor unchanged, so a builder
      * with only setSku called yields an object whose other seven properties are null.
      */
     class Builder {

        private var sku: String? = null
        private var name: String? = null
        private var shortName: String? = null
        private var image: String? = null
        private var rating: Double? = null
        private var displaySubscriberPrice: String? = null
        private var displayPrice: String? = null
        private var slug: String? = null

        /**
         * Each setter stores its value and returns this same builder so calls can be chained.
         */
        fun setSku(sku: String?): Builder {
            this.sku = sku
            return this
        }
        fun setName(name: String?): Builder {
            this.name = name
            return this
        }

        fun setShortName(shortName: String?): Builder {
            this.shortName= shortName
            return this
        }
        fun setImage(image: String?): Builder {
            this.image = image
            return this
        }
        /**
         * Passing null clears a rating set earlier, and writeToParcel then emits just the 0 flag.
         */
        fun setRating(rating: Double?): Builder {
            this.rating = rating
            return this
        }
        fun setDisplaySubscriberPrice(displaySubscriberPrice: String?): Builder {
            this.displaySubscriberPrice = displaySubscriberPrice
            return this
        }


        fun setDisplayPrice(displayPrice: String?): Builder {
            this.displayPrice = displayPrice
            return this
        }
        fun setSlug(slug: String?): Builder {
            this.slug = slug
            return this
        }

        /**
         * Each call creates a new object, and the builder can still be changed and reused
         * afterward.
         */
        fun build(): RecommendationsViewModel {
            return RecommendationsViewModel(
                sku,
                name,
                shortName,
                image,
                rating,
                displaySubscriberPrice,
                displayPrice,
                slug
            )
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RecommendationsViewModel> =
            object : Parcelable.Creator<RecommendationsViewModel> {
                // Fields are read in the order written: readInt returns the rating flag, and only
                // a nonzero flag triggers readDouble.
                override fun createFromParcel(parcel: Parcel): RecommendationsViewModel {
                    return RecommendationsViewModel(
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

                override fun newArray(size: Int) = arrayOfNulls<RecommendationsViewModel?>(size)
            }
    }
}
