/*
 * Maps a landing-page JSON object onto seven nested sections by Gson field names and makes the
 * whole tree Parcelable. writeToParcel flattens the sections in a fixed order, writing a presence
 * flag before each one. createFromParcel reads them back in the same order and hands each present
 * section to that type's own CREATOR. A section list is stored as a count followed by its items.
 */
package br.com.qualanix.qualanix.ui.landingpage.cybetec.presentation.model

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable
import android.os.Parcelable.Creator

import java.util.ArrayList

/**
 * The JSON key "button" fills the buyNow property. Every property defaults to null, so a key that
 * is absent from the JSON leaves its property null.
 */
data class CybeTecResponse (
    @field:SerializedName("header")
    val header: CybeTecHeaderResponse? = null,

    @field:SerializedName("descriptions")
    val descriptions: List<CybeTecDescriptionsResponse>? = null,

    @field:SerializedName("availability")
    val availability: CybeTecAvailabilityResponse? = null,

    @field:SerializedName("coming_soon")
    val comingSoon: CybeTecComingSoonResponse? = null,

    @field:SerializedName("faq")
    val faq: CybeTecFaqResponse? = null,

    @field:SerializedName("button")
    val buyNow: CybeTecBuyNowResponse? = null,

    @field:SerializedName("footer")
    val footer: CybeTecFooterResponse? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(dest: Parcel, flags: Int) {

        // After each flag, the section's own fields follow only when the flag is 1. For example, a
        // null header with two descriptions writes 0, then 1 and 2, followed by the fields of both
        // description items.
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }

        if (descriptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many to consume. An empty
            // list writes 1 then 0, which reads back as an empty list rather than null.
            dest.writeInt(descriptions.size)
            for (description in descriptions) {
                description.writeToParcel(dest, flags)
            }
        }

        if (availability == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            availability.writeToParcel(dest, flags)
        }

        if (comingSoon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comingSoon.writeToParcel(dest, flags)
        }

        if (faq == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            faq.writeToParcel(dest, flags)
        }

        if (buyNow == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            buyNow.writeToParcel(dest, flags)
        }

        if (footer == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            footer.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Creator<CybeTecResponse> = object : Creator<CybeTecResponse> {

            // Reads must mirror writeToParcel exactly: seven flags in the same order, with each
            // section's data directly after its flag. The parcel carries no field names, so one
            // mismatch shifts every later read.
            override fun createFromParcel(parcel: Parcel): CybeTecResponse {

                // Only 0 means absent; any other flag value is treated as present, and the
                // section's data is read next.
                val header: CybeTecHeaderResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecHeaderResponse.CREATOR.createFromParcel(parcel)
                }

                val descriptions = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list's capacity is preset to the written count. repeat runs that many
                    // times, reading one item per pass. For example, a size of 3 makes three
                    // createFromParcel calls, which consume three items in the order they were
                    // written.
                    val `list` = ArrayList<CybeTecDescriptionsResponse>(size)
                    repeat((0 until size).count()) {
                        `list`.add(CybeTecDescriptionsResponse.CREATOR.createFromParcel(parcel))
                    }
                    `list`
                }

                val availability: CybeTecAvailabilityResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecAvailabilityResponse.CREATOR.createFromParcel(parcel)
                }

                val comingSoon: CybeTecComingSoonResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecComingSoonResponse.CREATOR.createFromParcel(parcel)
                }

                val faq: CybeTecFaqResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFaqResponse.CREATOR.createFromParcel(parcel)
                }

                val buyNow: CybeTecBuyNowResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecBuyNowResponse.CREATOR.createFromParcel(parcel)
                }

                val footer: CybeTecFooterResponse? = if (parcel.readInt() == 0) {
                    null
                } else {
                    CybeTecFooterResponse.CREATOR.createFromParcel(parcel)
                }

                // Arguments are positional and follow the constructor order: header, descriptions,
                // availability, comingSoon, faq, buyNow, footer.
                return CybeTecResponse(header, descriptions, availability, comingSoon, faq, buyNow, footer)
            }

            override fun newArray(size: Int): Array<CybeTecResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
