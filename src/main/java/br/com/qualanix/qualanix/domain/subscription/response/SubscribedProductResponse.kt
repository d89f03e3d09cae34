/*
 * SubscribedProductResponse bundles an optional item, profile and recurrences for a subscribed
 * product and carries them through Parcels. Each nullable part is written behind an Int flag: 1
 * followed by the part's own data, or a lone 0 when it is null. createFromParcel reads each flag
 * first and calls the matching creator only on a nonzero flag. The parts must stay in the order
 * item, profile, recurrences on both sides.
 */
package br.com.qualanix.qualanix.domain.subscription.response

import android.os.Parcel
import android.os.Parcelable

data class SubscribedProductResponse (

        @Json.JsonField("item")
        val item: ItemResponse? = null,

        @Json.JsonField("profile")
        val profile: ProfileResponse? = null,

        @Json.JsonField("recurrences")
        val recurrences: RecurrencesResponse? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Example: with item and recurrences set but profile null, the parcel holds 1, the
            // item data, 0, 1, then the recurrences data.
            item?.let {
                writeInt(1)
                item.writeToParcel(dest, flags)
            } ?: writeInt(0)
            profile?.let {
                writeInt(1)
                profile.writeToParcel(dest, flags)
            } ?: writeInt(0)
            recurrences?.let {
                writeInt(1)
                recurrences.writeToParcel(dest, flags)
            } ?: writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<SubscribedProductResponse> {
        override fun createFromParcel(parcel: Parcel): SubscribedProductResponse {
            // The flags are read left to right in write order. A 0 yields null and skips that
            // creator, so no payload bytes are consumed for it.
            return SubscribedProductResponse(
                    if (parcel.readInt() == 0) null else ItemResponse.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ProfileResponse.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else RecurrencesResponse.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Gives a Parcel a null-filled array of the requested size.
         */
        override fun newArray(size: Int): Array<SubscribedProductResponse?> {
            return arrayOfNulls(size)
        }
    }



}
